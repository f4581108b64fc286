/*
 * Shows the app's settings and edits three of them through in-screen dialogs, each a view added on
 * top of baseRootView. A dialog's field is null while it is closed, and the show function returns
 * early while it is set. The dismiss function removes the view, clears the field and reports
 * whether anything was open. Companion functions take the activity as a parameter and store a
 * choice, refresh a label, close a dialog or recreate the screen.
 */
package com.lorvevex.musicplayer.ui

import android.os.Bundle
import android.view.View
import app.databinding.ActivitySettingsBinding
import app.databinding.FontSizeDialogBinding
import app.databinding.LanguageDialogBinding
import app.databinding.ShakeTimeDialogBinding
import app.ext.createVerticalLayoutManager
import app.ext.fadeIn
import app.ext.inflateView
import app.ext.openPlayStoreApp
import app.ext.popIn
import app.ext.setOnClickNoDouble
import app.ext.shareApp
import app.ext.startActivityWithExtras
import app.ext.whenLaidOut
import app.settings.AppSettings
import app.ui.adapter.LanguageAdapter
import app.ui.item.LanguageItem
import com.lorvevex.musicplayer.R
import com.lorvevex.musicplayer.ui_base.BaseActivity
import event.ChangeThemeEvent
import org.greenrobot.eventbus.EventBus
import java.util.Locale

/**
 * Language, font size, shake setting, auto-pause on unplug, auto-play after a call and the
 * lock-screen settings. Language and font size are applied by BaseActivity when a screen is
 * created, so both recreate the screens.
 */
class SettingsActivity : BaseActivity<ActivitySettingsBinding>(ActivitySettingsBinding::inflate) {

    /**
     * Non-null exactly while the matching dialog view is attached to baseRootView.
     */
    private var languageDialogView: View? = null
    private var fontSizeDialogView: View? = null
    private var shakeTimeDialogView: View? = null

    override fun initViews(savedInstanceState: Bundle?) {
        hideBottomNowPlaying()
        binding.backButton.setOnClickNoDouble { onBackPressed() }
        binding.changeLanguageButton.setOnClickNoDouble { showLanguageDialog() }
        binding.setFontSizeButton.setOnClickNoDouble { showFontSizeDialog() }
        binding.shakeToNextSongSettingsButton.setOnClickNoDouble { showShakeTimeDialog() }
        binding.lockScreenSettings.setOnClickNoDouble {
            startActivityWithExtras(LockScreenPlaySettingsActivity::class.java)
        }
        binding.rateUsButton.setOnClickNoDouble { openPlayStoreApp() }
        binding.shareAppButton.setOnClickNoDouble { shareApp() }

        val settings = AppSettings.getInstance()
        binding.autoPlayAfterCallToggleButton.onStateChange = AutoPlayWhenCallEndSwitch
        binding.autoPauseWhenUnplugHeadsetToggleButton.onStateChange = AutoPauseWhenUnplugHeadsetSwitch
        // Each toggle gets its stored state only once it has been laid out.
        binding.autoPlayAfterCallToggleButton.whenLaidOut {
            binding.autoPlayAfterCallToggleButton.setState(settings.isAutoPlayWhenCallEnd())
        }
        binding.autoPauseWhenUnplugHeadsetToggleButton.whenLaidOut {
            binding.autoPauseWhenUnplugHeadsetToggleButton.setState(settings.isAutoPauseWhenUnplugHeadset())
        }

        binding.langNameLabel.text = languageName(settings.getLangCode())
        updateFontSizeLabel()
        updateShakeTimeLabel()
    }

    /**
     * An empty code gives the language name of the device's default locale. Any other code is
     * named in its own language, so "de" reads "Deutsch".
     */
    private fun languageName(code: String): String =
        if (code.isEmpty()) Locale.getDefault().displayLanguage else Locale(code).getDisplayLanguage(Locale(code))

    private fun updateFontSizeLabel() {
        // The label is the stored font scale followed by an x.
        binding.fontSizeValue.text = "${AppSettings.getInstance().getFontScale()}x"
    }

    private fun updateShakeTimeLabel() {
        val count = AppSettings.getInstance().getNumberShakeToNextSong()
        // A stored count of 1000 shows the off label; any other count shows as its number, such as
        // "2".
        binding.shakeTimeLabel.text = if (count == 1000) getString(R.string.turn_off) else count.toString()
    }

    private fun showLanguageDialog() {
        // A second tap while the dialog is open returns here, so the view is never added twice.
        if (languageDialogView != null) return
        languageDialogView = inflateView(R.layout.dialog_select_language)
        val dialogBinding = LanguageDialogBinding.bind(languageDialogView!!)
        val adapter = LanguageAdapter()
        val current = AppSettings.getInstance().getLangCode()
        // Each entry of LANGUAGE_CODES becomes one item, named by languageName and marked when it
        // equals the stored code.
        LANGUAGE_CODES.forEach { adapter.add(LanguageItem(it, languageName(it), it == current)) }
        dialogBinding.langListView.layoutManager = createVerticalLayoutManager()
        dialogBinding.langListView.adapter = adapter
        // The dialog closes first; then the chosen code and name go, with the activity, to
        // LanguageSelectTask.
        adapter.selectionListener = { code, name ->
            dismissLanguageDialog()
            LanguageSelectTask(code, this, name)
        }
        dialogBinding.blackView.setOnClickNoDouble { dismissLanguageDialog() }
        dialogBinding.cancelButton.setOnClickNoDouble { dismissLanguageDialog() }
        // OK, Cancel and the dim backdrop only close the dialog; a choice is made through the
        // list's selection listener.
        dialogBinding.okButton.setOnClickNoDouble { dismissLanguageDialog() }
        baseRootView.addView(languageDialogView)
        dialogBinding.blackView.fadeIn()
        // The backdrop fades in and the content pops in once the view is attached.
        dialogBinding.dialogContentContainer.popIn()
    }

    private fun dismissLanguageDialog(): Boolean {
        val view = languageDialogView ?: return false
        baseRootView.removeView(view)
        languageDialogView = null
        return true
    }

    private fun showFontSizeDialog() {
        if (fontSizeDialogView != null) return
        fontSizeDialogView = inflateView(R.layout.dialog_select_font_size)
        val dialogBinding = FontSizeDialogBinding.bind(fontSizeDialogView!!)
        // Stored values 1, 2 and 3 mark the first, second and third checkbox; any other value
        // leaves all three unmarked.
        val scale = AppSettings.getInstance().getFrontScale()
        dialogBinding.checkboxOneTime.isSelected = scale == 1
        dialogBinding.checkBoxTwoTime.isSelected = scale == 2
        dialogBinding.checkBoxTurnOff.isSelected = scale == 3
        // Each option gets its own click object, built from the dialog binding and this activity.
        dialogBinding.oneTimeButton.setOnClickNoDouble(FontSizeOption1Click(dialogBinding, this))
        dialogBinding.twoTimeButton.setOnClickNoDouble(FontSizeOption2Click(dialogBinding, this))
        dialogBinding.turnOffButton.setOnClickNoDouble(FontSizeOption3Click(dialogBinding, this))
        dialogBinding.blackView.setOnClickNoDouble { dismissFontSizeDialog() }
        dialogBinding.cancelButton.setOnClickNoDouble { dismissFontSizeDialog() }
        dialogBinding.okButton.setOnClickNoDouble { dismissFontSizeDialog() }
        baseRootView.addView(fontSizeDialogView)
        dialogBinding.blackView.fadeIn()
        dialogBinding.dialogContentContainer.popIn()
    }

    private fun dismissFontSizeDialog(): Boolean {
        val view = fontSizeDialogView ?: return false
        baseRootView.removeView(view)
        fontSizeDialogView = null
        return true
    }

    private fun showShakeTimeDialog() {
        if (shakeTimeDialogView != null) return
        shakeTimeDialogView = inflateView(R.layout.dialog_select_shake_time)
        val dialogBinding = ShakeTimeDialogBinding.bind(shakeTimeDialogView!!)
        val count = AppSettings.getInstance().getNumberShakeToNextSong()
        dialogBinding.checkboxOneTime.isSelected = count == 1
        dialogBinding.checkBoxTwoTime.isSelected = count == 2
        // The third option stands for a stored count of 1000, the value updateShakeTimeLabel shows
        // as off.
        dialogBinding.checkBoxTurnOff.isSelected = count == 1000
        dialogBinding.oneTimeButton.setOnClickNoDouble(ShakeTimeOptionClick(dialogBinding, this))
        dialogBinding.twoTimeButton.setOnClickNoDouble(ShakeTimeShortClickListener(dialogBinding, this))
        dialogBinding.turnOffButton.setOnClickNoDouble(ShakeTimeLongClickListener(dialogBinding, this))
        dialogBinding.blackView.setOnClickNoDouble { dismissShakeDialog() }
        dialogBinding.cancelButton.setOnClickNoDouble { dismissShakeDialog() }
        dialogBinding.okButton.setOnClickNoDouble { dismissShakeDialog() }
        baseRootView.addView(shakeTimeDialogView)
        dialogBinding.blackView.fadeIn()
        dialogBinding.dialogContentContainer.popIn()
    }

    private fun dismissShakeDialog(): Boolean {
        val view = shakeTimeDialogView ?: return false
        baseRootView.removeView(view)
        shakeTimeDialogView = null
        return true
    }

    /**
     * Closes at most one dialog per back press, trying language, then font size, then shake. The
     * || stops at the first that was open; the result is false when none was.
     */
    override fun interceptBackPressed(): Boolean =
        dismissLanguageDialog() || dismissFontSizeDialog() || dismissShakeDialog()

    companion object {
        // The first entry has no letters; languageName names it after the device's default
        // language.
        private val LANGUAGE_CODES =
            arrayListOf("", "en", "de", "es", "fr", "it", "pt", "ru", "hi", "ja", "ko", "vi", "zh")

        // Stores the code and updates the label only; the screens are recreated through
        // recreateActivity.
        fun applyLanguage(activity: SettingsActivity, langCode: String, langName: String) {
            AppSettings.getInstance().setLangCode(langCode)
            activity.binding.langNameLabel.text = langName
        }

        /** The screens apply language and font size when created: this one and the home screen behind it. */
        fun recreateActivity(activity: SettingsActivity) {
            EventBus.getDefault().post(ChangeThemeEvent())
            // recreate() replaces this instance, so the dialog fields start out null again in the
            // new one.
            activity.recreate()
        }

        // Stores the option and closes the dialog without recreating; applyFontSize is what
        // refreshes the label and recreates the screens.
        fun setFontSizeOption(activity: SettingsActivity, option: Int) {
            AppSettings.getInstance().setFrontScale(option)
            // Does nothing when the dialog is already closed, because the dismiss function then
            // returns false.
            activity.dismissFontSizeDialog()
        }

        fun applyFontSize(activity: SettingsActivity) {
            activity.updateFontSizeLabel()
            recreateActivity(activity)
        }

        // Only closes the dialog; the label changes through applyShakeTime, and nothing here
        // recreates the screen.
        fun onShakeTimeSelected(activity: SettingsActivity) = dismissShakeTimeDialog(activity)

        fun dismissShakeTimeDialog(activity: SettingsActivity) {
            activity.dismissShakeDialog()
        }

        fun applyShakeTime(activity: SettingsActivity) = resetShakeTimeState(activity)

        fun resetShakeTimeState(activity: SettingsActivity) {
            // Re-reads the stored count, so a 1000 chosen in the dialog shows the off label.
            activity.updateShakeTimeLabel()
        }
    }
}
