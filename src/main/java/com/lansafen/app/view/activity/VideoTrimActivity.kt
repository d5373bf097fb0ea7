/*
 * Shows a trimming view for the video named by the VIDEO_PATH extra and returns the trimmed file's
 * path only if the clip lasts at least 30 seconds. onCreate gives the view a two-minute cap, a
 * timestamped output file and this activity as its listener. The view then calls back into
 * onFinishedTrimming, onErrorWhileViewingVideo or onCancelByUser.
 */
package com.lansafen.app.view.activity

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import com.lb.video_trimmer_library.interfaces.VideoTrimmingListener
import com.lansafen.app.R
import com.lansafen.app.constants.MessageType
import com.lansafen.app.view.customviews.VideoTrimmerView
import java.io.File
import timber.log.Timber

class VideoTrimActivity : RAAppCompatActivity(),
    VideoTrimmingListener {

    private lateinit var videoTrimmerView: VideoTrimmerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_tips_video_trimmer)
        videoTrimmerView = findViewById(R.id.videoTrimmerView)

        // Without the extra nothing is set up and the trimmer stays empty.
        if (intent.hasExtra("VIDEO_PATH")) {
            val videoPath = intent.getStringExtra("VIDEO_PATH")

            // 120 * 1000 = 120000 ms, a two-minute ceiling on the trimmed clip.
            videoTrimmerView.setMaxDurationInMs(120 * 1000)


            videoTrimmerView.setOnK4LVideoListener(this)

            // The non-null assertion throws if app-specific external storage is unavailable.
            // mkdirs ensures the directory exists before the trimmer writes into it.
            val path = this.getExternalFilesDir(null)!!
            path.mkdirs()
            val timeStamp = System.currentTimeMillis()
            val file = File(path, "trimmedVideo_${timeStamp}.mp4")
            videoTrimmerView.setDestinationFile(file)

            videoTrimmerView.setVideoURI(Uri.parse(videoPath))

            videoTrimmerView.setVideoInformationVisibility(true)
        }
    }

    override fun onTrimStarted() {

    }

    override fun onFinishedTrimming(uri: Uri?) {
        uri?.let {
            // MediaPlayer.create returns null if the file cannot be opened, and the !! then
            // throws. The player is created only to read the length in milliseconds and is
            // released right away.
            val mp = MediaPlayer.create(this, uri)
            val duration = mp!!.duration
            mp.release()

            // Integer division: 29999 ms gives 29 and is rejected, 30000 ms is accepted.
            if (duration / 1000 >= 30) {
                Timber.e("Greater than 30 cropping")
                val intent = Intent()
                // The result is the trimmed file's path as a String, under the key "result".
                intent.putExtra("result", uri.path)
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                Timber.e("lesser than 30 cropping")
                showSnackbar("Video should be min 30 sec", MessageType.VALIDATION_ERROR)
            }
        } ?: run {
            Toast.makeText(this, "failed trimming", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onErrorWhileViewingVideo(what: Int, extra: Int) {
        Toast.makeText(this, "error while previewing video", Toast.LENGTH_SHORT).show()
    }

    override fun onVideoPrepared() {

    }

    override fun onCancelByUser() {
        onBackPressed()
    }
}
