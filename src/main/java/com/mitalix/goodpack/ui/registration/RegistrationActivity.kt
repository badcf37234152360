/*
 * Hosts the registration flow and picks its opening screen from the Form_ID extra of the launching
 * intent. onCreate inflates the binding, reads the extra, builds the navigation graph with a
 * chosen start destination, then attaches it to the controller and action bar; up navigation goes
 * through the same nav host.
 */
package com.mitalix.goodpack.ui.registration

import android.os.Bundle
import android.util.Log

import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.setupActionBarWithNavController

import com.mitalix.goodpack.R
import com.mitalix.goodpack.databinding.ActivityRegistrationBinding
import com.mitalix.goodpack.ui.baseClass.BaseActivity

class RegistrationActivity : BaseActivity() {

    private lateinit var binding: ActivityRegistrationBinding
    private lateinit var navController: NavController
    private var form_id: String = ""

    override fun onSupportNavigateUp(): Boolean {
        return findNavController(R.id.nav_host_registration_fragment).navigateUp() || super.onSupportNavigateUp()
    }

    override fun callObservers() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegistrationBinding.inflate(layoutInflater)

        setContentView(binding.root)




        if (intent != null) {
            if (intent.extras != null) {
                // A missing Form_ID becomes the text "null" through toString(), which later falls
                // through to screen one.
                form_id = intent.getStringExtra("Form_ID").toString()
            }
        }

        Log.d("reere","edftd : "+form_id)
        navController = findNavController(R.id.nav_host_registration_fragment)
        val inflater = navController.navInflater
        val graph = inflater.inflate(R.xml.registration_mobile_navigation)
        // Screen one is the default; only "2" or "5" replace it.
        graph.setStartDestination(R.id.screenOneFragment)


        if (form_id.equals("2")){
            graph.setStartDestination(R.id.screenTwoFragment)

        }else if (form_id.equals("5")){
            graph.setStartDestination(R.id.screenFiveFragment)
        }

        // The start destination must be set before assigning the graph, because
        // setupActionBarWithNavController reads it from the controller as the top-level screen.
        navController.graph = graph

        setupActionBarWithNavController(navController)

    }

    override fun callInitialServices() {

    }

}
