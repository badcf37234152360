/*
 * Plays a video full screen in landscape. onCreate logs a screen_view event, reads the id, puts
 * the player into its full-screen state, hides the status bar and requests landscape orientation.
 * Once the player is ready, the video loads and starts playing from 0 seconds. When the user
 * leaves full screen, the activity goes back to the screen that launched it.
 */
package com.mitalix.goodpack.ui.tutorial

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.mitalix.goodpack.databinding.ActivityYoutubeLandscapBinding
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener

@Suppress("IMPLICIT_CAST_TO_ANY")
class YoutubeLandscapActivity : AppCompatActivity() {

    private lateinit var binding: ActivityYoutubeLandscapBinding

    var YoutubeID: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityYoutubeLandscapBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val bundle = Bundle()
        bundle.putString("screen_name", "AD_TutorialYoutube")
        bundle.putString("screen_class", "AD_TutorialYoutube")
        FirebaseAnalytics.getInstance(this).logEvent("screen_view", bundle)

        val extras = intent.extras
        if(extras != null){
            // The cast throws if the extra is missing or is not a String. When there are no extras
            // at all, the id stays empty.
            YoutubeID  = extras.get("YoutubeID") as String
        }

        // Starting in the full-screen state means the player's toggle next acts as exit, and
        // pressing it triggers the exit listener below.
        binding.youtubePlayerLandScap.enterFullScreen()

        lifecycle.addObserver(binding.youtubePlayerLandScap)

        this.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // If the rotation recreates the activity, onCreate runs again with the same intent, so the
        // id is read again.
        this.requestedOrientation  = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

        binding.youtubePlayerLandScap.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                val videoId = YoutubeID
                // loadVideo begins playback at once, unlike the cue call in TutorialActivity.
                youTubePlayer.loadVideo(videoId, 0f)
            }

            override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
            }
        })

        // Leaving full screen closes this landscape screen
        binding.youtubePlayerLandScap.addFullScreenListener(object : YouTubePlayerFullScreenListener{
            override fun onYouTubePlayerEnterFullScreen() {
            }
            override fun onYouTubePlayerExitFullScreen() {
                // After the player leaves full screen, the back press finishes this activity by
                // default and returns to the previous screen.
                binding.youtubePlayerLandScap.exitFullScreen()
                onBackPressed()
            }
        })
    }
}
