/*
 * Launch screen that shows the app version, runs two animations and, after DELAY_MILLIS, opens
 * SelectDate and finishes itself. The delayed start is posted on handler, whose pending callbacks
 * onDestroy removes.
 */
package com.example.hinducalendar.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.hinducalendar.R;

public class SplashScreen extends AppCompatActivity {



    /**
     * 2500 ms, so the splash stays up for 2.5 seconds before SelectDate starts.
     */
    private final static int DELAY_MILLIS = 2500;
    public Handler handler;
    ImageView ivzoom, ivslidedown;

    Animation slide_down, zoom;
    TextView tvVersion;
    String versionName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);

        tvVersion=findViewById(R.id.tvVersion);
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // If the package lookup fails, onCreate returns here, so no animations run, no timer
            // is set and the splash remains on screen.
            return;
        }

        tvVersion.setText("version : " + versionName);
        startAnimations();
        launcherScreen();

    }


    private void startAnimations() {

        slide_down = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down1);
        ivslidedown = findViewById(R.id.ivslidedown);
        ivslidedown.startAnimation(slide_down);

        zoom = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.zoom);
        ivzoom = findViewById(R.id.ivzoom);
        ivzoom.startAnimation(zoom);
    }


    private void launcherScreen() {

        // The no-argument Handler binds to the current thread's Looper, the main thread in
        // onCreate, so run() executes on the UI thread.
        handler = new Handler();

        handler.postDelayed(new Runnable() {

            @Override
            public void run() {

                startActivity(new Intent(SplashScreen.this, SelectDate.class));
                // finish() drops the splash from the back stack, so Back from SelectDate does not
                // return here.
                finish();
            }
        }, DELAY_MILLIS);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving the splash early must not still open SelectDate.
        if (handler != null) {
            // handler is null when onCreate returned early, because launcherScreen never ran.
            handler.removeCallbacksAndMessages(null);
        }
    }
}
