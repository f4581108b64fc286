/*
 * Shows and edits three lock screen settings kept in AppSettings: the on/off state, the background
 * style (1 or 2) and the time format (12 or 24). initViews binds each row once, and
 * onChangeLockSettings rebinds all three from the stored values when a LockSettingsEvent is
 * delivered. The background and time format choices open overlay views added to baseRootView. Each
 * overlay is tracked by a nullable field that doubles as its "open" flag, which the open, hide and
 * back-press methods all check. Picking an option saves it, updates the row subtitle right away
 * and removes the overlay 100 ms later.
 */
package com.lorvevex.musicplayer.ui

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import com.lorvevex.musicplayer.R
import app.databinding.ActivityLockScreenPlaySettingsBinding
import app.databinding.LockscreenBgStyleDialogBinding as DialogSelectLockscreenBgStyleBinding
import app.databinding.TimeFormatDialogBinding as DialogSelectLockscreenTimeFormatBinding
import com.lorvevex.musicplayer.ui_base.BaseActivity
import event.LockSettingsEvent
import app.ext.fadeIn
import app.ext.inflateView
import app.ext.popIn
import app.ext.runOnIO
import app.ext.runOnMain
import app.ext.setOnClickNoDouble
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.settings.AppSettings

class LockScreenPlaySettingsActivity :
    BaseActivity<ActivityLockScreenPlaySettingsBinding>(ActivityLockScreenPlaySettingsBinding::inflate) {

    /**
     * Holds the inflated background dialog while it is on screen; null means closed, so
     * openBgStyleDialog refuses to add a second copy.
     */
    private var bgDialogView : View? = null
    private var timeFormatDialogView : View? = null

    /**
     * Returns true when an overlay was removed, which consumes the back press. Because of
     * short-circuiting, at most one overlay closes per press, the background one first.
     */
    override fun interceptBackPressed(): Boolean {
        return hideBgDialog() || hideTimeFormatDialog()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.backButton.setOnClickNoDouble {
            onBackPressed()
        }
        hideBottomNowPlaying()
        bindStateToggle()
        bindThemeSetting()
        bindTimeFormatSetting()
    }

    /**
     * Rebinding re-reads AppSettings, so the rows reflect values changed elsewhere. Each call
     * re-assigns the click listeners and adds another one-shot layout listener for the toggle.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onChangeLockSettings(event: LockSettingsEvent){
        bindTimeFormatSetting()
        bindThemeSetting()
        bindStateToggle()
    }

    private fun bindThemeSetting(){
        // Only 1 maps to the theme label; 2 and any other value, for example 0, show the artwork
        // label.
        binding.lockscreenBgSettingsSubTitle.text = when(AppSettings.getInstance().getLockScreenBg()){
            1 -> getString(R.string.theme)
            2 -> getString(R.string.artwork)
            else -> getString(R.string.artwork)
        }
        binding.lockscreenBgSettingsButton.setOnClickNoDouble {
            openBgStyleDialog(AppSettings.getInstance().getLockScreenBg())
        }
    }

    private fun bindStateToggle(){
        // Defers reading the state until a layout pass gives the toggle a non-zero size. The
        // listener removes itself inside that check, so it applies the state once per
        // registration.
        binding.lockscreenStateToggle.getViewTreeObserver().addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener{
                override fun onGlobalLayout() {
                    if(binding.lockscreenStateToggle.getMeasuredHeight() > 0
                        && binding.lockscreenStateToggle.getMeasuredWidth() > 0){
                        binding.lockscreenStateToggle.getViewTreeObserver()
                            .removeOnGlobalLayoutListener(this)

                        binding.lockscreenStateToggle.setState(AppSettings.getInstance().isLockScreenState())

                        // Every later flip of the toggle is written straight back to AppSettings.
                        binding.lockscreenStateToggle.onStateChange = {
                            AppSettings.getInstance().setLockScreenState(it)
                        }
                    }
                }
            }
        )

    }

    private fun bindTimeFormatSetting(){
        // Only 12 and 24 set the subtitle; any other stored value leaves the text it already had.
        when(AppSettings.getInstance().getLockScreenTimeFormat()){
            12 -> {
                binding.lockscreenTimeFormatSubTitle.text = getString(R.string._12_hours)
            }
            24 -> {
                binding.lockscreenTimeFormatSubTitle.text = getString(R.string._24_hours)
            }
        }
        binding.timeFormatSettingsButton.setOnClickNoDouble {
            openTimeFormatDialog()
        }
    }

    /**
     * bgState comes from getLockScreenBg. A value other than 1 or 2 leaves both checkboxes at
     * whatever the layout sets.
     */
    private fun openBgStyleDialog(bgState : Int) {
        if(bgDialogView != null) return
        bgDialogView =
            inflateView(R.layout.dialog_select_lockscreen_bg_style) //layout inflate

        // Binds to the view just inflated, so the field and the binding refer to the same overlay
        // that hideBgDialog later removes.
        val dialogBinding = DialogSelectLockscreenBgStyleBinding.bind(bgDialogView!!)

        when(bgState){
            1 -> {
                dialogBinding.checkboxTheme.isSelected = true
                dialogBinding.checkboxArtwork.isSelected = false
            }
            2 ->{
                dialogBinding.checkboxTheme.isSelected = false
                dialogBinding.checkboxArtwork.isSelected = true
            }
        }

        dialogBinding.themeButton.setOnClickNoDouble {
            dialogBinding.checkboxTheme.isSelected = true
            dialogBinding.checkboxArtwork.isSelected = false
            AppSettings.getInstance().setLockScreenBg(1)
            binding.lockscreenBgSettingsSubTitle.text = getString(R.string.theme)
            // Keeps the dialog visible for 100 ms so the new selection shows, then closes it on
            // the main thread. If the user has already closed it, hideBgDialog finds null and does
            // nothing.
            runOnIO {
                delay(100)
                runOnMain {
                    hideBgDialog()
                }
            }
        }

        dialogBinding.artworkButton.setOnClickNoDouble {
            dialogBinding.checkboxTheme.isSelected = false
            dialogBinding.checkboxArtwork.isSelected = true
            AppSettings.getInstance().setLockScreenBg(2)
            binding.lockscreenBgSettingsSubTitle.text = getString(R.string.artwork)
            runOnIO {
                delay(100)
                runOnMain {
                    hideBgDialog()
                }
            }
        }

        dialogBinding.blackView.setOnClickNoDouble {
            hideBgDialog()
        }

        dialogBinding.okButton.setOnClickNoDouble {
            hideBgDialog()
        }

        // Adding the view to the activity's root layers the dialog over the page until
        // hideBgDialog removes it.
        baseRootView.addView(bgDialogView)

        //黑色背景渐显
        dialogBinding.blackView.fadeIn() //黑色背景渐显动画

        dialogBinding.dialogContentContainer.popIn()

    }

    private fun openTimeFormatDialog() {
        // Same open guard as the background dialog, using timeFormatDialogView.
        if(timeFormatDialogView != null) return
        timeFormatDialogView =
            inflateView(R.layout.dialog_select_lockscreen_time_format) //layout inflate

        val dialogBinding = DialogSelectLockscreenTimeFormatBinding.bind(timeFormatDialogView!!)

        // The selection is read from AppSettings here rather than passed in. Values other than 12
        // or 24 leave both checkboxes untouched.
        when(AppSettings.getInstance().getLockScreenTimeFormat()){
            12 -> {
                dialogBinding.checkbox12Hours.isSelected = true
                dialogBinding.checkbox24hours.isSelected = false
            }
            24 ->{
                dialogBinding.checkbox12Hours.isSelected = false
                dialogBinding.checkbox24hours.isSelected = true
            }
        }

        dialogBinding.blackView.setOnClickNoDouble {
            hideTimeFormatDialog()
        }

        dialogBinding.okButton.setOnClickNoDouble {
            hideTimeFormatDialog()
        }

        dialogBinding.button24H.setOnClickNoDouble {
            dialogBinding.checkbox12Hours.isSelected = false
            dialogBinding.checkbox24hours.isSelected = true
            // The setting is saved and the subtitle updated before the delayed close, so they
            // change even if the overlay is dismissed another way first.
            AppSettings.getInstance().setLockScreenTimeFormat(24)
            binding.lockscreenTimeFormatSubTitle.text = getString(R.string._24_hours)
            runOnIO {
                delay(100)
                runOnMain {
                    hideTimeFormatDialog()
                }
            }
        }


        dialogBinding.button12H.setOnClickNoDouble {
            dialogBinding.checkbox12Hours.isSelected = true
            dialogBinding.checkbox24hours.isSelected = false
            AppSettings.getInstance().setLockScreenTimeFormat(12)
            binding.lockscreenTimeFormatSubTitle.text = getString(R.string._12_hours)
            runOnIO {
                delay(100)
                runOnMain {
                    hideTimeFormatDialog()
                }
            }
        }


        // Attached like the background dialog. Both overlays can only be open together if their
        // buttons are reachable at once.
        baseRootView.addView(timeFormatDialogView)

        //黑色背景渐显
        dialogBinding.blackView.fadeIn() //黑色背景渐显动画

        dialogBinding.dialogContentContainer.popIn()
    }

    /**
     * Detaches the overlay and clears the field, so the next open inflates a fresh view. The
     * Boolean result tells interceptBackPressed whether anything closed.
     */
    private fun hideBgDialog() : Boolean{
        if(bgDialogView != null){
            baseRootView.removeView(bgDialogView)
            bgDialogView = null
            return true
        }
        return false
    }

    /**
     * Same contract as hideBgDialog, for the time format overlay.
     */
    private fun hideTimeFormatDialog() : Boolean{
        if(timeFormatDialogView != null){
            baseRootView.removeView(timeFormatDialogView)
            timeFormatDialogView = null
            return true
        }
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
