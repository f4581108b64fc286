/*
 * Edits the tags of either one song or a whole album; which one depends on the intent extra that
 * was passed. initViews reads the song path extra: if it is non-empty it loads song tags,
 * otherwise it loads album data, and then it wires the click listeners. Loading does repository
 * lookups on the IO thread and fills the form on the main thread. The fields songPath, albumId,
 * coverPath and originalArtist are shared by loading, cover picking and saving. Saving is allowed
 * only while the save button's alpha is high, which the text listeners and the picker switch on
 * and off.
 */
package com.lorvevex.musicplayer.ui.edit_tags

import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.control.CacheCleaner
import contract.PickImageContract
import app.data.model.AlbumCoverData
import app.data.model.SongTagsData
import app.databinding.EditTagsActivityBinding as ActivityEditTagsBinding
import app.ext.addTextChangeListener
import app.ext.runOnIO
import app.ext.runOnMain
import app.ext.setGone
import app.ext.setOnClickNoDouble
import library.MediaLibrary
import playback.SongRepository
import app.util.Logger
import app.util.MediaUtils
import app.util.ToastUtils
import com.lorvevex.musicplayer.MainApplication
import com.lorvevex.musicplayer.R
import com.lorvevex.musicplayer.ui_base.BaseActivity

//编辑歌曲或专辑标签页面
class EditTagsActivity : BaseActivity<ActivityEditTagsBinding>(ActivityEditTagsBinding::inflate) {
    // 当前编辑的歌曲路径
    private var songPath = ""

    //原来的作者
    private var originalArtist = ""

    // 新选择的封面图片路径
    private var coverPath = ""

    // 专辑ID
    private var albumId = ""

    /**
     * Each starter puts exactly one extra in the intent, and initViews picks the mode from whether
     * SONG_PATH_KEY holds a non-empty value.
     */
    companion object {


        //传入专辑id，关键字
        private const val ALBUM_ID_KEY = "edit.tag.in.album.id.key"
        /**
         * If an intent carried both keys, song mode would win, because initViews checks only the
         * song path and falls back to album mode when it is empty.
         */
        private const val SONG_PATH_KEY = "edit.tag.in.song.path.key"

        //启动歌曲编辑模式
        fun startSongEdit(context: Context,songPath:String) {
            val intent = Intent(context, EditTagsActivity::class.java)
            intent.putExtra(SONG_PATH_KEY, songPath)
            context.startActivity(intent)
        }
        //启动专辑编辑模式
        fun startAlbumEdit(context: Context,albumId:String) {
            val intent = Intent(context, EditTagsActivity::class.java)
            intent.putExtra(ALBUM_ID_KEY, albumId)
            context.startActivity(intent)
        }
    }

    // 相册选择器
    private val pickImageLauncher =
        registerForActivityResult(PickImageContract()) { imageUri ->
            if (imageUri == null) enableSaveButton()
            // A null uri means the pick was cancelled; save is enabled again in that case and
            // coverPath keeps its earlier value.
            imageUri?.let { uri ->
                disableSaveButton()
                runOnIO {
                    // Set on the IO thread; save stays disabled until this finishes.
                    coverPath = MediaUtils.getRealImagePath(this, uri)
                    // The preview is set from the picked uri itself, not from the resolved path.
                    // The view and button are touched only after switching back to the main
                    // thread.
                    runOnMain {
                        binding.thumbImageView.setImageURI(uri)
                        enableSaveButton()
                    }
                }
            }
        }

    // 禁用保存按钮
    private fun disableSaveButton() {
        // The alpha doubles as the save flag: the click handler accepts a click only when alpha is
        // above 0.8, so 0.5 blocks saving and 1.0 allows it.
        binding.saveChangeButton.alpha = 0.5f
        binding.saveChangeButton.isEnabled = false
    }

    // 启用保存按钮
    private fun enableSaveButton() {
        binding.saveChangeButton.alpha = 1.0f
        binding.saveChangeButton.isEnabled = true
    }

    // 根据专辑ID获取专辑封面URI
    fun getAlbumArtUri(albumId: Long): Uri? {
        return ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), albumId)
    }

    // 设置保存和封面选择按钮的点击事件
    private fun setupClickListeners() {
        binding.saveChangeButton.setOnClickNoDouble {
            // Song mode comes first whenever songPath is set, and there an empty title shows a
            // toast instead of saving. Album mode is reached only when songPath is empty and
            // albumId is set.
            if (binding.saveChangeButton.alpha > 0.8f) {
                if (songPath.isNotEmpty()) {
                    if (binding.titleEditText.text.toString().isNotEmpty()) {
                        if (songPath.isNotEmpty()) {
                            performSaveSongTag()
                        }
                    } else {
                        ToastUtils.showToast(getString(R.string.title_is_not_empty))
                    }
                } else if (albumId.isNotEmpty()){
                    saveAlbumTags()
                }
            }
        }
        // The picked image comes back through pickImageLauncher's callback, which sets coverPath
        // before save is enabled again.
        binding.thumbImageView.setOnClickNoDouble { pickImageLauncher.launch(1) }
    }
    // 加载专辑数据
    private fun loadAlbumData(
    ) {
        // A missing extra becomes an empty string, and then the IO block skips the lookup, leaving
        // the form blank.
        val albumIdArg = intent.getStringExtra(ALBUM_ID_KEY) ?: ""
        albumId = albumIdArg
        // In album mode only the album name and the cover can be edited, so the title and artist
        // rows are hidden.
        binding.titleEditText.setGone()
        binding.titleLabelTitle.setGone()
        binding.artistEditText.setGone()
        binding.artistLabelTitle.setGone()
        // An empty album name disables save; saveAlbumTags checks the name again and returns early
        // if it is empty.
        binding.albumEditText.addTextChangeListener { text ->
            if (text.isNotEmpty()) {
                enableSaveButton()
            } else {
                disableSaveButton()
            }
        }
        runOnIO {
            if (albumIdArg.isNotEmpty()) {
                val albums = SongRepository.getInstance().getAlbums(this)
                runOnMain {
                    for (album in albums) {
                        // Albums are matched by comparing the numeric id as a string with the
                        // extra. The break stops at the first match.
                        if (album.albumId.toString() == albumIdArg) {
                            binding.albumEditText.setText(album.albumName)
                            if (album.coverImagePath.isNotEmpty()){
                                // 如果有专辑封面路径，则加载专辑封面
                                MediaUtils.loadAudioImage(
                                    binding.thumbImageView,
                                    album.coverImagePath,
                                    (MainApplication.instance.resources.displayMetrics.density * 150).toInt()
                                )
                            }else{
                                // 如果没有专辑封面路径，则加载专辑封面URI
                                val albumArtUri = getAlbumArtUri(album.albumId)
                                // When no cover path is stored, the album-art content uri is
                                // loaded as a string.
                                val albumCoverPath = albumArtUri?.toString() ?: ""
                                MediaUtils.loadAudioImage(
                                    binding.thumbImageView, albumCoverPath,
                                    (MainApplication.instance.resources.displayMetrics.density * 150).toInt()
                                )
                            }
                            break
                        }
                    }
                }
            }
        }
    }

    // 加载歌曲数据
    private fun loadSongData() {
        val songPathArg = intent.getStringExtra(SONG_PATH_KEY)?:""
        songPath = songPathArg
        runOnIO {
            // Stored tags take precedence, and the media library lookup through findSongData runs
            // only when none are found.
            val songTags = SongRepository.getInstance().findSongTags(this, songPathArg)
            if (songTags != null) {
                // 如果有歌曲标签，则填充编辑页面
                runOnMain {
                    // With no stored cover image, the loader is given the audio file path, so the
                    // cover comes from the song file itself.
                    if (songTags.coverImagePath.isNotEmpty()){
                        MediaUtils.loadLocalAudioImage(
                            binding.thumbImageView,
                            songTags.coverImagePath,
                            (MainApplication.instance.resources.displayMetrics.density * 120).toInt()
                        )
                    }else{
                        MediaUtils.loadLocalAudioImage(
                            binding.thumbImageView,
                            songPathArg,
                            (MainApplication.instance.resources.displayMetrics.density * 120).toInt()
                        )
                    }
                    binding.titleEditText.setText(songTags.songName)
                    binding.artistEditText.setText(songTags.artist)
                    binding.albumEditText.setText(songTags.album)
                    // The artist shown before editing is kept so that performSaveSongTag can
                    // rename it across the library afterwards.
                    originalArtist = binding.artistEditText.text.toString()
                    // The watchers are attached after the fields are filled, so these setText
                    // calls do not fire them.
                    initWatchers() // 初始化编辑框的文本变化监听
                }
            } else {
                // 如果没有歌曲标签，则尝试从媒体库中获取歌曲数据
                val songData = SongRepository.getInstance().findSongData(this, songPathArg)
                // If neither tags nor song data are found, the form stays empty and no watchers
                // are attached.
                if (songData != null) {
                    // 如果有歌曲数据，则填充编辑页面
                    runOnMain {
                        //加载默认专辑封面
                        MediaUtils.loadLocalAudioImage(
                            binding.thumbImageView,
                            songData.songPath,
                            (MainApplication.instance.resources.displayMetrics.density * 120).toInt()
                        )
                        binding.titleEditText.setText(songData.songName)
                        binding.artistEditText.setText(songData.artist)
                        binding.albumEditText.setText(songData.album)
                        originalArtist = binding.artistEditText.text.toString()
                        initWatchers() // 初始化编辑框的文本变化监听
                    }
                }
            }
        }
    }

    // 初始化编辑框的文本变化监听，检查输入是否为空
    private fun initWatchers() {
        // Clearing the title disables save, while any change to artist or album enables it; the
        // click handler still refuses to save with an empty title.
        binding.titleEditText.addTextChangeListener { text ->
            if (text.isNotEmpty()) {
                enableSaveButton()
            } else {
                disableSaveButton()
            }
        }
        binding.artistEditText.addTextChangeListener { enableSaveButton() }
        binding.albumEditText.addTextChangeListener { enableSaveButton() }
    }

    // 保存专辑标签
    private fun saveAlbumTags(){
        // 获取编辑框中的专辑名称
        val albumName = binding.albumEditText.text.toString()
        // An empty name returns before the progress indicator is shown.
        if (albumName.isEmpty()) return
        showProgress()
        // A cover is written only when a new image was picked, because coverPath is set only by
        // the picker.
        runOnIO {
            //保存封面信息
            if (coverPath.isNotEmpty()){
                val albumCoverData = AlbumCoverData(albumId,coverPath)
                SongRepository.getInstance().saveAlbumCover(this,albumCoverData)
            }
            // 获取所有歌曲信息
            val allSongTags = SongRepository.getInstance().getAllSongs()
            // Every song whose album id matches is copied with only the album name replaced; path,
            // title, artist and coverPath are kept.
            val updateList = ArrayList<SongTagsData>()
            allSongTags.forEach { songTags ->
                if (songTags.albumId.toString() == albumId){
                    // 创建一个新的SongTagsData对象，并更新专辑名称。
                    val newSongTags = SongTagsData(songTags.songPath,songTags.songName,songTags.artist,albumName,songTags.coverPath)
                    updateList.add(newSongTags)
                }
            }
            // 更新
            SongRepository.getInstance().updateAlbumSongs(this,updateList)
            // After the bulk update the library is refreshed and the page closes; album saves show
            // no success toast.
            runOnMain {
                MediaLibrary.refreshLibrary()
                // 完成编辑
                finish()
            }
        }
    }

    // 初始化视图
    override fun initViews(savedInstanceState: Bundle?) {
        //隐藏播放条
        hideBottomNowPlaying()
        // 设置返回按钮的点击事件
        binding.backButton.setOnClickNoDouble {
            // The back button uses the same path as the system back action.
            onBackPressed()
        }
        // 从Intent中获取歌曲路径
        val songPathArg = intent.getStringExtra(SONG_PATH_KEY)?:""
        // The incoming path is logged at error level, even when it is empty.
        Logger.logError("in song path = $songPathArg")
        // 如果歌曲路径不为空，则加载歌曲数据
        if (songPathArg.isNotEmpty()){
            loadSongData()
        }else{
            loadAlbumData()
        }
        // 设置点击事件
        setupClickListeners()
    }
    // 保存歌曲标签
    private fun performSaveSongTag() {
        // 在IO线程中执行保存操作
        runOnIO {
            // 创建一个新的SongTagsData对象，并更新标题、歌手和专辑名称。
            val songTags = SongTagsData(songPath, binding.titleEditText.text.toString(),binding.artistEditText.text.toString(),binding.albumEditText.text.toString(),coverPath)
            // 调用SongRepository的updateSongTags方法更新歌曲标签
            SongRepository.getInstance().updateSongTags(this,songTags)
            // 在协程中查找歌曲数据
            val songData = SongRepository.getInstance().findSongData(this, songPath)
            // 在主线程中清理缓存
            runOnMain {
                // 如果songData不为空，且正在播放，则清理缓存
                if (songData != null && songData.isCurrentSong()) {
                    // The song cache is cleared only when the edited song is the one currently
                    // playing.
                    CacheCleaner.clearSongCache(songData)
                }
                // The media cache is cleared before the library refresh, and the artist rename
                // runs after both, using the original and new names.
                MediaLibrary.clearMediaCache()
                // 刷新媒体库数据
                MediaLibrary.refreshLibrary()

                // 更新 MediaLibrary 中该歌手下所有歌曲的歌手名称。
                MediaLibrary.updateArtist(originalArtist, binding.artistEditText.text.toString())
                // 显示保存成功的提示信息。
                ToastUtils.showToast(getString(R.string.edit_successful))
                // The page closes only after the tags were written and the library was refreshed.
                finish()
            }
        }
    }
}
