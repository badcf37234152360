/*
 * Menu of tutorial topics. After logging a screen_view event, it gives each of four clickable
 * views a handler that opens TutorialActivity with a fixed video id and display title as the
 * "YoutubeID" and "title" extras. These keys must match the ones TutorialActivity reads, because
 * it casts both values to String and throws if either is missing. The up arrow in the action bar
 * finishes the screen.
 */
package com.mitalix.goodpack.ui.tutorial

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.mitalix.goodpack.databinding.ActivityTutorialTitleBinding

class TutorialTitleActivity : AppCompatActivity() {
    private lateinit var binding: ActivityTutorialTitleBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTutorialTitleBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val bundle = Bundle()
        bundle.putString("screen_name", "AD_TutorialTitle")
        bundle.putString("screen_class", "AD_TutorialTitle")
        FirebaseAnalytics.getInstance(this).logEvent("screen_view", bundle)

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)

        // Each id and title pair is kept together in its own handler, so changing a topic means
        // editing both literals here. No intent flags are set on these launches.
        binding.UpdatingBankDetails.setOnClickListener {
            this.startActivity(
                Intent(this,TutorialActivity::class.java)
                    .putExtra("YoutubeID", "hCCPGROwdMI")
                    .putExtra("title",  "Updating Bank Account Details")
            )
        }
        binding.scanToReturnAdditonalReward.setOnClickListener {
            this.startActivity(
                Intent(this,TutorialActivity::class.java)
                    .putExtra("YoutubeID", "c1Mr5FZkumw")
                    .putExtra("title", "Scan to return for additional reward" )
            )
        }
        binding.accessingDashboardAndReport.setOnClickListener {
            this.startActivity(
                Intent(this,TutorialActivity::class.java)
                    .putExtra("YoutubeID", "KGUbgzOH-kI")
                    .putExtra("title",  "Accessing Dashboard and Reports" )
            )
        }

        binding.reachOutToSupportTeamForHelp.setOnClickListener {
            this.startActivity(
                Intent(this,TutorialActivity::class.java)
                    .putExtra("YoutubeID", "CRlKmrsZdHU")
                    .putExtra("title",  "Reach out to support team for help" )
            )
        }
    }
    /**
     * This works the same way as in TutorialActivity: home finishes the screen, and the call still
     * returns super's result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == android.R.id.home){
            finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
