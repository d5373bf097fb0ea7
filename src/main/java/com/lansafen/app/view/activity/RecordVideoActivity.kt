/*
 * Records a video with CameraView and hands the saved file back to whichever screen started this
 * activity. The record button starts or stops recording based on the camera's own isTakingVideo
 * state, and the icon, overlays and stopwatch change along with it. Each recording goes to a new
 * file made by getFile, which also stores it in newfile. onVideoTaken later reads that field to
 * set the RESULT_OK intent and finish. A dialog-driven countdown can also start recording through
 * the same getFile path after 10, 20 or 30 seconds.
 */
package com.lansafen.app.view.activity

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Environment
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.VideoResult
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.controls.Mode
import com.otaliastudios.cameraview.size.AspectRatio
import com.otaliastudios.cameraview.size.SizeSelectors
import com.lansafen.app.R
import com.lansafen.app.view.customviews.StopwatchTextView
import java.io.File

class RecordVideoActivity : AppCompatActivity() {
    lateinit var camera: CameraView
    lateinit var iv_record: ImageView
    private lateinit var iv_timer: ImageView
    private lateinit var iv_back: ImageView
    private lateinit var iv_toggle: ImageView
    private lateinit var iv_flash: ImageView
    lateinit var tv_timer: TextView
    private lateinit var rl_recording: RelativeLayout
    private lateinit var rl_timer: RelativeLayout
    private lateinit var tv_timer_main: TextView
    /**
     * Set by getFile just before each takeVideo call and read by onVideoTaken, so a video result
     * that arrived before any getFile call would throw an uninitialized-property error.
     */
    private lateinit var newfile: File

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_record_video)

        camera = findViewById(R.id.camera)
        iv_record = findViewById(R.id.iv_record)
        iv_timer = findViewById(R.id.iv_timer)
        iv_back = findViewById(R.id.iv_back)
        iv_toggle = findViewById(R.id.iv_toggle)
        iv_flash = findViewById(R.id.iv_flash)
        tv_timer = findViewById(R.id.tv_timer)
        rl_recording = findViewById(R.id.rl_recording)
        rl_timer = findViewById(R.id.rl_timer)
        tv_timer_main = findViewById(R.id.tv_timer_main)

        iv_timer.visibility = View.GONE

        // Binding to the activity lifecycle lets CameraView open and close the camera along with
        // the activity.
        camera.setLifecycleOwner(this)
        camera.mode = Mode.VIDEO

        val timerMain = StopwatchTextView(tv_timer_main, 100)

        camera.addCameraListener(object : CameraListener() {
            override fun onVideoTaken(result: VideoResult) {
                val intent = Intent(this@RecordVideoActivity, VideoTrimActivity::class.java)
                val intentResult = Intent()
                // The extra is keyed "result" and holds a file Uri for newfile, the same File that
                // was passed to takeVideo.
                intentResult.putExtra("result", Uri.fromFile(newfile))
                setResult(Activity.RESULT_OK, intentResult)
                finish()
                val file = result.file
                Log.e("TEST", "" + file.absolutePath)
            }

            override fun onVideoRecordingStart() {
                super.onVideoRecordingStart()
                Log.e("RECORDER", "VIDEO started")
            }

            override fun onVideoRecordingEnd() {
                super.onVideoRecordingEnd()
                Log.e("RECORDER", "VIDEO Ended")
            }
        })

        iv_record.setOnClickListener {
            // If the camera is not recording, this starts recording into a new file and shows the
            // stop state. Otherwise it stops the camera and reverses each change. Stopping leads
            // CameraView to deliver onVideoTaken, which finishes the activity.
            if (!camera.isTakingVideo) {
                camera.takeVideo(getFile())
                iv_record.setImageDrawable(getDrawable(R.drawable.ic_record_stop))
                rl_recording.visibility = View.VISIBLE
                rl_timer.visibility = View.VISIBLE
                timerMain.start()
            } else {
                camera.stopVideo()
                iv_record.setImageDrawable(getDrawable(R.drawable.ic_record_start))
                rl_recording.visibility = View.GONE
                rl_timer.visibility = View.GONE
                timerMain.stop()
            }

        }

        iv_toggle.setOnClickListener {
            camera.toggleFacing()
        }

        iv_timer.setOnClickListener {
            showRadioButtonDialog()
        }

        iv_back.setOnClickListener {
            onBackPressed()
        }

        iv_flash.setOnClickListener {
            // Any mode other than TORCH, including the starting one, switches to TORCH, so after
            // the first tap the button only moves between TORCH and OFF.
            if (camera.getFlash() == Flash.TORCH) {
                camera.setFlash(Flash.OFF)
                iv_flash.setImageDrawable(getDrawable(R.drawable.ic_flash_off))
            } else {
                camera.setFlash(Flash.TORCH)
                iv_flash.setImageDrawable(getDrawable(R.drawable.ic_flash_on))
            }
        }
        // Both minimums must hold, so a size qualifies only if it is at least 720 wide and at
        // least 1280 tall.
        val sizeSelector = SizeSelectors.minWidth(720)
        val sizeSelector1 = SizeSelectors.minHeight(1280)
        val sizeSelector2 = SizeSelectors.and(sizeSelector, sizeSelector1)
        // A tolerance of 0 accepts only exact 9:16 sizes, such as 720x1280 or 1080x1920.
        val sizeSelector3 = SizeSelectors.aspectRatio(AspectRatio.of(9, 16), 0F)

        // or returns the output of the first selector that yields any size, so each fallback is
        // used only when all earlier ones match nothing.
        val sizeSelector4 = SizeSelectors.or(
            SizeSelectors.and(sizeSelector3, sizeSelector2),  // Try to match both constraints
            sizeSelector3,  // If none is found, at least try 9:16
            SizeSelectors.biggest() // If still none is found, take the biggest
        )
        camera.setVideoSize(sizeSelector4)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Files go to the app-specific Downloads directory, named with the current epoch milliseconds,
     * so two recordings started in the same millisecond would share a name.
     */
    internal fun getFile(): File {
        val path = applicationContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        val name = "recorded${System.currentTimeMillis()}.mp4"
        val name2 = String.format(name)
        newfile = File(path, name2)
        return newfile
    }

    private fun showRadioButtonDialog() {
        val context: Context = this@RecordVideoActivity
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.radiobutton_dialog)
        // The checked listener maps these exact texts back to milliseconds, so a label changed
        // here needs its branch below changed too.
        val array = ArrayList<String>()
        array.add("10s")
        array.add("20s")
        array.add("30s")
        val radioGroup: RadioGroup = dialog.findViewById(R.id.radio_group)
        for (kat in array.indices) {
            val radioButton = RadioButton(context)
            radioButton.text = array[kat]
            // RadioGroup gives each added child that has no id a generated one, and that is what
            // lets the listener match checkedId against the child ids.
            radioGroup.addView(radioButton)
        }
        dialog.show()
        radioGroup.setOnCheckedChangeListener { radioGroup, checkedId ->
            for (g in 0 until radioGroup.childCount) {
                dialog.dismiss()
                val radioButton = radioGroup.getChildAt(g) as RadioButton
                if (radioButton.id == checkedId) {
                    var seconds: Long = 10000
                    if (radioButton.text.toString() == "10s") {
                        seconds = 10000
                    } else if (radioButton.text.toString() == "20s") {
                        seconds = 20000
                    } else if (radioButton.text.toString() == "30s") {
                        seconds = 30000
                    }
                    // The timer ticks every 1000 ms and the label shows whole seconds by integer
                    // division, so 19600 ms left displays as 19.
                    object : CountDownTimer(seconds, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            tv_timer.text = "" + millisUntilFinished / 1000
                        }

                        /**
                         * Recording starts into a new file from getFile, so onVideoTaken can
                         * report it. Only the record icon is switched here.
                         */
                        override fun onFinish() {
                            tv_timer.visibility = View.GONE
                            camera.takeVideo(getFile())
                            iv_record.setImageDrawable(getDrawable(R.drawable.ic_record_stop))
                        }
                    }.start()
                }
            }
        }
    }
}
