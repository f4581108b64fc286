/*
 * Lets the user pick an app theme from a horizontal list and shows a mock screen tinted in that
 * theme's colors. The list is filled with fixed StyleEntity entries. On start, the saved theme
 * name becomes a style id that is applied to a fresh Resources.Theme, and that theme's color
 * attributes are read into the color fields before updatePreview paints the mock views. A click on
 * an entry repeats that path for the new name after saving it in AppSettings, refreshing
 * MediaLibrary and posting a ChangeThemeEvent. applyThemeColors must run before updatePreview,
 * because updatePreview only reads the fields.
 */
package com.lorvevex.musicplayer.ui.theme

import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import app.ads2.BannerAdManager
import app.data.model.StyleEntity
import app.databinding.ActivityThemeBinding
import app.ext.createHorizontalLayoutManager
import app.ext.resolveColorAttrWithTheme
import app.ext.setGone
import app.ext.setOnClickNoDouble
import app.ext.setVisible
import library.MediaLibrary
import app.settings.AppSettings
import app.ui.adapter.ThemeAdapter
import app.ui.item.StyleItem
import com.lorvevex.musicplayer.MainApplication
import com.lorvevex.musicplayer.R
import com.lorvevex.musicplayer.ui_base.BaseActivity
import event.ChangeThemeEvent
import org.greenrobot.eventbus.EventBus

class ThemeActivity : BaseActivity<ActivityThemeBinding>(ThemeBindingInflater) {

    override fun initViews(savedInstanceState: Bundle?) {
        hideBottomNowPlaying()
        setupThemeList()

        binding.backButton.setOnClickNoDouble { onBackPressed() }

        applyCurrentTheme()

        BannerAdManager.getInstance().loadBanner(this, binding.bannerAdContainer)


    }

    private val themes = ArrayList<StyleEntity>()
    private val themeAdapter = ThemeAdapter()

    /**
     * The saved name is read once, when the activity object is constructed, and it seeds the
     * adapter's initial selection.
     */
    private val defaultTheme = AppSettings.getInstance().getThemeName()
    private var selectedTheme = defaultTheme

    /**
     * Every color field holds -1 until applyThemeColors resolves it from a theme.
     */
    private var accentColor = -1

    private var topBarIconColor = -1

    private var selectedTab = -1

    private var unselectedTab = -1

    private var primaryText = -1

    private var subText = -1

    private var highlight = -1

    private var highlightSecondary = -1

    // Tints the preview views with the colors resolved for the chosen theme
    private fun updatePreview(themeName: String) {
        binding.themePreviewView.topBar.setBackgroundColor(accentColor)
        binding.themePreviewView.bottomNowPlayingView.setBackgroundColor(accentColor)

        binding.themePreviewView.menuButton.setColorFilter(topBarIconColor)
        binding.themePreviewView.searchButton.setColorFilter(topBarIconColor)
        binding.themePreviewView.pageTitleLabel.setTextColor(topBarIconColor)

        binding.themePreviewView.tabTitleSelectedLabel.setTextColor(selectedTab)
        binding.themePreviewView.tabIndiView.setBackgroundColor(selectedTab)

        binding.themePreviewView.albumTab.setTextColor(unselectedTab)
        binding.themePreviewView.artistTab.setTextColor(unselectedTab)

        binding.themePreviewView.playAndPauseButton.setColorFilter(highlightSecondary)
        binding.themePreviewView.showNowList.setColorFilter(highlightSecondary)

        binding.themePreviewView.songNameLabelSongOne.setTextColor(primaryText)
        binding.themePreviewView.songNameLabelSongTwo.setTextColor(primaryText)
        binding.themePreviewView.songNameLabelSongThree.setTextColor(primaryText)
        binding.themePreviewView.bottomSongNameLabel.setTextColor(primaryText)
        binding.themePreviewView.menuIconSongOne.setColorFilter(primaryText)
        binding.themePreviewView.menuIconSongTwo.setColorFilter(primaryText)
        binding.themePreviewView.menuIconSongThree.setColorFilter(primaryText)
        binding.themePreviewView.subTitleLabelSongOne.setTextColor(subText)
        binding.themePreviewView.subTitleLabelSongTwo.setTextColor(subText)
        binding.themePreviewView.subTitleLabelSongThree.setTextColor(subText)
        binding.themePreviewView.bottoMSubTitleLabel.setTextColor(subText)
        binding.themePreviewView.bottomProgressBarActive.setBackgroundColor(highlight)
        // The third song name is first set to primaryText above, and this later call leaves it in
        // the highlight color.
        binding.themePreviewView.songNameLabelSongThree.setTextColor(highlight)
        binding.themePreviewView.bitrateLabelSongOne.setTextColor(highlight)
        binding.themePreviewView.bitrateLabelSongTwo.setTextColor(highlight)

        // The cast throws if bg_bitrate_label is not a GradientDrawable, and both bitrate labels
        // below are given this one drawable object.
        var stroke =
            getDrawable(R.drawable.bg_bitrate_label) as GradientDrawable
        // The stroke is one density-independent pixel truncated to whole pixels, so a density of
        // 2.75 gives a 2 px stroke.
        val strokeWidth =
            (1 * MainApplication.instance.resources.displayMetrics.density).toInt()

        stroke.setStroke(strokeWidth, highlight)
        binding.themePreviewView.bitrateLabelSongOne.background = stroke

        binding.themePreviewView.bitrateLabelSongTwo.background = stroke

        // Only AppTheme14 and AppTheme15 show a background image, matching the two list entries
        // built with an image name; every other theme hides the image view.
        if (themeName == "AppTheme14") {
            binding.themePreviewView.bgImageView.setVisible()
            binding.themePreviewView.bgImageView.setImageResource(R.drawable.bg_theme_14)
        } else if (themeName == "AppTheme15") {
            binding.themePreviewView.bgImageView.setVisible()
            binding.themePreviewView.bgImageView.setImageResource(R.drawable.bg_theme_15)
        } else {
            binding.themePreviewView.bgImageView.setGone()
        }
    }

    private fun setupThemeList() {
        binding.themeListView.layoutManager = createHorizontalLayoutManager()

        binding.themeListView.adapter = themeAdapter

        // Entries appear in this order; AppTheme14 and AppTheme13 share the same color string.
        themes.add(StyleEntity("AppTheme14", "#c2185b", "bg_theme_14"))
        themes.add(StyleEntity("AppTheme15", "#2b1c8d", "bg_theme_15"))
        themes.add(StyleEntity("AppTheme", "#2375de"))
        themes.add(StyleEntity("AppTheme02", "#E91E63"))
        themes.add(StyleEntity("AppTheme03", "#ffffff"))
        themes.add(StyleEntity("AppTheme04", "#313638"))
        themes.add(StyleEntity("AppTheme05", "#3f51b5"))
        themes.add(StyleEntity("AppTheme06", "#00bcd4"))
        themes.add(StyleEntity("AppTheme07", "#9c27b0"))
        themes.add(StyleEntity("AppTheme08", "#ffa000"))
        themes.add(StyleEntity("AppTheme09", "#b8c500"))
        themes.add(StyleEntity("AppTheme10", "#8bc34a"))
        themes.add(StyleEntity("AppTheme11", "#2ca79c"))
        themes.add(StyleEntity("AppTheme12", "#f44336"))
        themes.add(StyleEntity("AppTheme13", "#c2185b"))

        // Each entity is wrapped in a StyleItem and added in list order.
        for (entity in themes) themeAdapter.addItem(StyleItem(entity))

        themeAdapter.selectedTheme = defaultTheme
        // The new name is saved before the event is posted, so it is already stored by the time
        // any subscriber handles ChangeThemeEvent. The activity itself is not recreated; only the
        // preview is recolored, using a theme built from the chosen style.
        themeAdapter.onThemeClick =
            { theme: StyleEntity ->
                themeAdapter.selectedTheme = theme.name
                selectedTheme = theme.name
                AppSettings.getInstance().setThemeName(theme.name)
                MediaLibrary.refresh()
                EventBus.getDefault().post(ChangeThemeEvent())
                val styleRes = getThemeId(theme.name)
                val newTheme = this.resources.newTheme()
                newTheme.applyStyle(styleRes, true)
                applyThemeColors(newTheme)
                updatePreview(theme.name)
            }
    }

    /**
     * Reads the saved name again rather than using defaultTheme, then follows the same
     * resolve-then-paint order as a click.
     */
    private fun applyCurrentTheme() {
        val themeName = AppSettings.getInstance().getThemeName()

        val styleRes = getThemeId(themeName)

        val currentTheme = this.resources.newTheme()
        currentTheme.applyStyle(styleRes, true)

        applyThemeColors(currentTheme)

        updatePreview(themeName)

    }

    /**
     * Both highlight and highlightSecondary resolve from mainTextHighlight, so the preview's play
     * button and list icon share the highlight color.
     */
    private fun applyThemeColors(theme: Resources.Theme) {
        accentColor = this.resolveColorAttrWithTheme(theme, R.attr.accentColorNew)
        topBarIconColor = this.resolveColorAttrWithTheme(theme, R.attr.topBarTintColor)
        selectedTab = this.resolveColorAttrWithTheme(theme, R.attr.tabLayoutSelectedTextColor)
        unselectedTab = this.resolveColorAttrWithTheme(theme, R.attr.tabLayoutTextColor)
        primaryText = this.resolveColorAttrWithTheme(theme, R.attr.mainTextColor)
        subText = this.resolveColorAttrWithTheme(theme, R.attr.subTextColor)
        highlight = this.resolveColorAttrWithTheme(theme, R.attr.mainTextHighlight)
        highlightSecondary = this.resolveColorAttrWithTheme(theme, R.attr.mainTextHighlight)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
