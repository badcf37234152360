/*
 * Shows one tutorial video under its title. onCreate logs a screen_view analytics event, reads the
 * video id and title from the launching intent, and ties the embedded player view to the activity
 * lifecycle. When the player reports ready, it installs the default controls and cues the video
 * without playing it. The full-screen button does not expand the view in place; it starts
 * YoutubeLandscapActivity with the same id. The action bar's up arrow finishes the activity.
 */
package com.mitalix.goodpack.ui.tutorial

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.mitalix.goodpack.databinding.ActivityTutorialBinding
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController

class TutorialActivity : AppCompatActivity() {
    private lateinit var binding: ActivityTutorialBinding

    /**
     * These are assigned in onCreate before either listener is registered, so both callbacks read
     * the intent's value. They stay empty when the intent carries no extras.
     */
    var YoutubeID: String = ""
    var title: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTutorialBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val bundle = Bundle()
        bundle.putString("screen_name", "AD_Tutorial")
        bundle.putString("screen_class", "AD_Tutorial")
        FirebaseAnalytics.getInstance(this).logEvent("screen_view", bundle)

        val extras = intent.extras
        if(extras != null){
            // Both values are cast to String, so a missing key or a non-string value throws here
            // instead of leaving the defaults.
            YoutubeID = extras.get("YoutubeID") as String
            title  = extras.get("title") as String
        }

        binding.tutorialTitle.text = title

        // The non-null assertion throws if the theme supplies no action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)

        // Registering the view as an observer lets it receive the activity's lifecycle events.
        lifecycle.addObserver(binding.youtubePlayer)

        binding.youtubePlayer.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                // the player's controls, whose full-screen button the listener below answers
                binding.youtubePlayer.setCustomPlayerUi(DefaultPlayerUiController(binding.youtubePlayer, youTubePlayer).rootView)
                val videoId = YoutubeID
                // cueVideo prepares the video at 0 seconds but waits for the user to press play.
                youTubePlayer.cueVideo(videoId, 0f)
            }

            override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
            }
        })


        // Full screen playback is handled by a separate landscape activity
        binding.youtubePlayer.addFullScreenListener(object : YouTubePlayerFullScreenListener{
            override fun onYouTubePlayerEnterFullScreen() {
                val intent = Intent(this@TutorialActivity, YoutubeLandscapActivity::class.java)
                // Only the id is passed, so the landscape screen starts the video from 0 seconds,
                // not from the current position.
                intent.putExtra("YoutubeID", YoutubeID)
                startActivity(intent)
            }

            override fun onYouTubePlayerExitFullScreen() {

            }

        })
    }

    /**
     * The home arrow finishes the activity, and every other item falls through to super, whose
     * result is returned in both cases.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == android.R.id.home){
            finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
