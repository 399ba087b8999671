/*
 * Month picker opened by the splash screen. onCreate starts the ad SDK and loads a banner, then
 * fetches the calender JSON only when NetworkAvailability reports a connection, otherwise showing
 * the no-network layout without a request. A successful response feeds the month list to
 * MonthAdapter, which fills the grid with one card per month; tapping a card starts CalenderPage
 * with that card's index as "pos". A failed request also reveals the no-network layout.
 */
package com.example.hinducalendar.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.example.hinducalendar.R;
import com.example.hinducalendar.model.EkadashiModel;
import com.example.hinducalendar.services.APIClient;
import com.example.hinducalendar.services.APIInterface;
import com.example.hinducalendar.services.ModelWrapper;
import com.example.hinducalendar.tools.ClassUtility;
import com.example.hinducalendar.tools.NetworkAvailability;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import soup.neumorphism.NeumorphCardView;

public class SelectDate extends AppCompatActivity {


    String[] months={"जनवरी","फरवरी","मार्च","अप्रैल","मई","जून","जुलाई","अगस्त","सितंबर","अक्टूबर","नवंबर","दिसंबर"};

    GridView monthGrid;
    private AdView adView;
    RelativeLayout rlnoInetwork;
    List<Bitmap> arraylist=new ArrayList<>();

    String page;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_date);

        page=getIntent().getStringExtra("page");
        // The completion listener is empty, so nothing here waits for initialization and the
        // banner request below is issued at once.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {

            }
        });

        adView=findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        monthGrid=findViewById(R.id.GridView);
        rlnoInetwork=findViewById(R.id.rlnoInetwork);
        // When offline no request or dialog is made; the no-network layout stays visible and
        // nothing here retries.
        if (NetworkAvailability.isNetworkAvailable(SelectDate.this)) {
            getCalender();
            rlnoInetwork.setVisibility(View.GONE);
        } else {
            rlnoInetwork.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Requests the same calender endpoint as CalenderPage, so a grid position lines up with that
     * screen's page index while the server keeps the month order.
     */
    public void getCalender(){
        Dialog dialog = ClassUtility.getCustomProgressBar(SelectDate.this);
        dialog.show();
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<ModelWrapper> call = apiInterface.calender();

        call.enqueue(new Callback<ModelWrapper>() {

            @Override
            public void onResponse(@NonNull Call<ModelWrapper> call, @NonNull Response<ModelWrapper> response) {

                dialog.dismiss();
                if (response.body() != null) {
                    // getCalender() must be non-null here; a body without the "calender" key
                    // throws on size().
                    Log.e("getView", "size--" +response.body().getCalender().size() );
                    // Setting a new adapter replaces the grid contents rather than appending to
                    // them.
                    monthGrid.setAdapter(new MonthAdapter(SelectDate.this,response.body().getCalender(),arraylist));

                }
            }

            @Override
            public void onFailure(@NonNull Call<ModelWrapper> call, @NonNull Throwable t) {
                dialog.dismiss();
                rlnoInetwork.setVisibility(View.VISIBLE);
                call.cancel();
            }
        });
    }

    /**
     * Grid adapter over the parsed months; its months field is this list, not the outer array of
     * names.
     */
    public class MonthAdapter extends BaseAdapter {
        Context context;
        NeumorphCardView layoutMonth;
        TextView textView;
        List<EkadashiModel> months;
        List<Bitmap> arraylist;
        MonthAdapter(Context c, List<EkadashiModel> months, List<Bitmap> arraylist){
            context=c;
            this.months=months;
            this.arraylist=arraylist;
        }

        @Override
        public int getCount() {
            // One cell per top-level calender entry, e.g. 12 months give 12 cards.
            return months.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A recycled view is reused; a new one is inflated only when the grid passes none, and
            // both paths rebind text and click below.
            if(view==null){
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.month, null);
            }
            Log.e("getView", "value-" +months.get(i).getMonth_name() );
            // textView and layoutMonth are overwritten on each call, so they hold only the most
            // recently bound cell.
            textView=view.findViewById(R.id.tvMonth);
            textView.setText(months.get(i).getMonth_name());
            layoutMonth=view.findViewById(R.id.layoutMonth);
            // The lambda captures this call's i, so a recycled card gets a fresh listener with its
            // current position on every bind.
            layoutMonth.setOnClickListener(v -> {

                Intent i1 = new Intent(context, CalenderPage.class);
                // open the calendar at the tapped month
                i1.putExtra("pos", i);
                context.startActivity(i1);
            });
            return view;
        }
    }
}
