/*
 * Hosts a video trimming screen. It reads a source Uri and a short-limit flag from the launching
 * Intent, then sets up the trimmer view with a length limit and a timestamped output file in the
 * app's external Downloads directory. Trimming callbacks then drive the flow: on success it reads
 * the output's metadata, tries to register it in the media store, and returns the output file's
 * Uri to the caller as "result". Cancelling goes through normal back handling.
 */
package com.lansafen.app.view.activity

import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import com.lb.video_trimmer_library.interfaces.VideoTrimmingListener
import com.lansafen.app.R
import com.lansafen.app.view.customviews.VideoTrimmerView
import java.io.File
import timber.log.Timber

class VideoTrimingActivity : RAAppCompatActivity(), VideoTrimmingListener {



    private lateinit var videoTrimmerView: VideoTrimmerView
    private lateinit var trimmedVideoFile: File

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tips_video_trimmer) // Layout containing the VideoTrimmerView

        videoTrimmerView = findViewById(R.id.videoTrimmerView)

        // Setup happens only when "VIDEO_PATH" is present; otherwise trimmedVideoFile is never
        // assigned and must not be read.
        if (intent.hasExtra("VIDEO_PATH")) {

            val file: File = applicationContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!
            val isMin = intent.getBooleanExtra("IS_MIN",false)
            val videoUri = intent.getParcelableExtra<Uri>("VIDEO_PATH")!!


            Timber.e(getPath(videoUri))


            // The limit is in milliseconds: 2*60*1000 = 120000 (two minutes) when IS_MIN is true,
            // otherwise 5*60*1000 = 300000 (five minutes).
            if(isMin){
                videoTrimmerView.setMaxDurationInMs(2*60*1000)
            }else{
                videoTrimmerView.setMaxDurationInMs(5*60*1000)
            }


            videoTrimmerView.setOnK4LVideoListener(this)

            // The millisecond timestamp gives each run its own output file name.
            val trimmedFileName = "trimmedVideo_${System.currentTimeMillis()}.mp4"
            trimmedVideoFile = File(file, trimmedFileName)

            videoTrimmerView.setDestinationFile(trimmedVideoFile)

            videoTrimmerView.setVideoURI(videoUri)
            videoTrimmerView.setVideoInformationVisibility(true)
            videoTrimmerView.setMin(isMin)
        }
    }

    override fun onFinishedTrimming(uri: Uri?) {

        // A null uri means trimming failed, so the user sees a toast, no result is set and the
        // screen stays open.
        if (uri == null) {
            Toast.makeText(this, "failed trimming", Toast.LENGTH_SHORT).show()
        }else{
            Timber.e("completed---" + getPath(uri))
            Timber.e("completed----" + uri.path)

            // Each metadata value is force-unwrapped and parsed as Long, so a missing key throws
            // here, before any result is set.
            val mmr = MediaMetadataRetriever()
            mmr.setDataSource(this, uri)

            // Retrieve metadata from your video Uri
            val duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toLong()
            val width = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)!!.toLong()
            val height = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)!!.toLong()
            mmr.release()


            val values = ContentValues()
            values.put(MediaStore.Video.Media.DATA, uri.path) // Path to the video file
            values.put(MediaStore.Video.Media.DURATION, duration)
            values.put(MediaStore.Video.Media.WIDTH, width)
            values.put(MediaStore.Video.Media.HEIGHT, height)

            // If insert returns null, the !! throws inside the try and is swallowed like any other
            // error, so the result below is still sent.
            try {
                 val videoUri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
                val contentUri = ContentUris.parseId(videoUri!!)
            } catch (e: Exception) {
                // Registering the video in the media store is best effort
            }


            val data = Intent()
            // The returned Uri is built from trimmedVideoFile, not from the callback's uri.
            data.putExtra("result", Uri.fromFile(trimmedVideoFile))
            setResult(RESULT_OK, data)
            finish()
        }

    }
    override fun onTrimStarted() {
        // Trimming started
        Timber.e("Trim Started")
    }

    override fun onErrorWhileViewingVideo(what: Int, extra: Int) {
        // Error while playing the video
        Timber.e("completed"+"-error")
    }

    override fun onVideoPrepared() {
        // Video prepared and ready for playback
        Timber.e("Trim prepared")
    }
    override fun onCancelByUser() {
        // The user cancelled trimming

        Timber.e("MILO OnBACK")
        // Back handling finishes without calling setResult, so the caller receives
        // RESULT_CANCELED.
        onBackPressed()

    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
    /**
     * Queries the DATA column for the uri and returns the first row's value, or null when no
     * cursor comes back. The cursor is closed by use. Because moveToFirst's result is not checked,
     * an empty result makes getString throw.
     */
    fun getPath(uri: Uri): String? {
        val projection = arrayOf(MediaStore.Video.Media.DATA)
        val cursor: Cursor? = contentResolver.query(uri, projection, null, null, null)
        return if (cursor != null) {
            cursor.use {
                val column_index = it
                    .getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
                it.moveToFirst()
                it.getString(column_index)
            }
        } else null
    }
}
