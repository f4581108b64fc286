/*
 * Holds the five band levels in a local copy and writes them to settings only through
 * saveAndApply. That method stores them under the selected tab's text and asks the service to
 * apply them. Preset tabs overwrite the levels and sliders, while a slider moved by hand goes
 * through the last, custom tab. Bass boost, virtualizer and the on/off switch each write their own
 * setting at once.
 */
package com.lorvevex.musicplayer.ui

import android.os.Bundle
import app.databinding.EqualizerActivityBinding
import app.ext.setGone
import app.ext.setOnClickNoDouble
import app.ext.setVisible
import app.ext.whenLaidOut
import app.settings.AppSettings
import com.google.android.material.tabs.TabLayout
import com.gs.music.player.MusicPlayerService
import com.lorvevex.musicplayer.R
import com.lorvevex.musicplayer.ui_base.BaseActivity
import model.EqualizerPreset

/**
 * The five bands (millibels, -1500..1500), bass boost and virtualizer (0..1000) and the on/off
 * switch, kept in AppSettings; the service applies them to the player's effects.
 */
class EqualizerActivity : BaseActivity<EqualizerActivityBinding>(EqualizerActivityBinding::inflate) {

    private val settings = AppSettings.getInstance()
    /**
     * Kotlin's copyOf makes a separate array, so slider moves reach settings only when
     * saveEqualizer is called.
     */
    private val levels = settings.getEqualizerData().copyOf()
    private val sliders by lazy {
        arrayOf(binding.slier01, binding.slier02, binding.slier03, binding.slier04, binding.slier05)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        hideBottomNowPlaying()
        binding.titleLabel.text = getString(R.string.equalizer)
        binding.backButton.setOnClickNoDouble { onBackPressed() }

        // One tab per preset, then the custom one; the saved name selects the tab.
        EqualizerPreset.values().forEach {
            binding.equalizerTabLayout.addTab(binding.equalizerTabLayout.newTab().setText(it.name).setTag(it))
        }
        binding.equalizerTabLayout.addTab(binding.equalizerTabLayout.newTab().setText(R.string.custom_2))
        val savedName = settings.getEqualizerName(this)
        val selected = (0 until binding.equalizerTabLayout.tabCount)
            .firstOrNull { binding.equalizerTabLayout.getTabAt(it)?.text == savedName }
            ?: (binding.equalizerTabLayout.tabCount - 1)
        binding.equalizerTabLayout.getTabAt(selected)?.select()
        // The listener is added after the initial select, so opening the screen selects the saved
        // tab without saving or applying anything.
        binding.equalizerTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The custom tab has no tag, so selecting it leaves the levels as they are and
                // saves them under the custom name.
                val preset = tab.tag as? EqualizerPreset
                preset?.levels?.forEachIndexed { i, level ->
                    levels[i] = level
                    sliders[i].setValue(level)
                }
                saveAndApply()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        sliders.forEachIndexed { i, slider ->
            slider.setValue(levels[i])
            // levels[i] is set before the custom tab is selected, so the save that selection
            // triggers already holds the new value. Selecting a tab that is already selected only
            // reaches onTabReselected, which is why that case saves directly.
            slider.onSwipe = { value ->
                levels[i] = value
                // A band moved by hand makes the levels custom.
                val customTab = binding.equalizerTabLayout.getTabAt(binding.equalizerTabLayout.tabCount - 1)
                if (customTab?.isSelected == true) saveAndApply() else customTab?.select()
            }
        }

        // Stored values run 0..1000 and the knob takes a fraction: 500 shows as 0.5, and a knob
        // moved to 0.25 is stored as 250.
        binding.bassBoosterButton.setProgress(settings.getBassBoostValue() / 1000f)
        binding.bassBoosterButton.onProgressChange = {
            settings.setBassBoostValue((it * 1000).toInt())
            MusicPlayerService.applyEqualizerSettings()
        }
        binding.virtEffectButton.setProgress(settings.getVirtualValue() / 1000f)
        binding.virtEffectButton.onProgressChange = {
            settings.setVirtualValue((it * 1000).toInt())
            MusicPlayerService.applyEqualizerSettings()
        }

        val enabled = settings.isEqualizerEnabled()
        showEnabled(enabled)
        // The switch gets its state only after layout, while showEnabled applies the stored state
        // to the other controls at once.
        binding.equalizerStateButton.whenLaidOut { binding.equalizerStateButton.setState(enabled) }
        binding.equalizerStateButton.onStateChange = {
            settings.setEqualizerEnabled(it)
            showEnabled(it)
            MusicPlayerService.applyEqualizerSettings()
        }
    }

    private fun saveAndApply() {
        settings.saveEqualizer(
            binding.equalizerTabLayout.getTabAt(binding.equalizerTabLayout.selectedTabPosition)?.text.toString(),
            levels
        )
        MusicPlayerService.applyEqualizerSettings()
    }

    private fun showEnabled(enabled: Boolean) {
        sliders.forEach { it.setSwipeEnabled(enabled) }
        binding.bassBoosterButton.setActive(enabled)
        binding.virtEffectButton.setActive(enabled)
        if (enabled) binding.disableBgView.setGone() else binding.disableBgView.setVisible()
    }
}
