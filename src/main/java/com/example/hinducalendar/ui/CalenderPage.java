/*
 * Shows the calendar as horizontally scrolled month pages, opening at the index passed in the
 * "pos" extra. onCreate fetches the calender JSON behind a blocking progress dialog; the callback
 * turns each month into an EkadashiModel holding its image URL and one VideoItem per month_data
 * entry, appends it to monthPages, and only after the loop builds the RecyclerView and scrolls to
 * the requested page.
 */
package com.example.hinducalendar.ui;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.hinducalendar.R;
import com.example.hinducalendar.SnapHelperOneByOne;
import com.example.hinducalendar.adapter.VideosAdapter;
import com.example.hinducalendar.model.EkadashiModel;
import com.example.hinducalendar.model.VideoItem;
import com.example.hinducalendar.services.APIClient;
import com.example.hinducalendar.services.APIInterface;
import com.example.hinducalendar.services.ModelWrapper;
import com.example.hinducalendar.tools.ClassUtility;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CalenderPage extends AppCompatActivity {



    RecyclerView.LayoutManager RecyclerViewLayoutManager;
    LinearLayoutManager HorizontalLayout;
    RecyclerView videosViewPager;

    /**
     * Pages handed to VideosAdapter in the order the response lists months, so a pos from
     * SelectDate selects the month at that index.
     */
    List<EkadashiModel> monthPages = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pager);

        videosViewPager = findViewById(R.id.viewPagerVideos);

        // A missing "pos" extra defaults to 0, the first month.
        getCalender(getIntent().getIntExtra("pos",0));


    }

    private void showMonthPages(int pos,List<EkadashiModel> arrayList) {

        RecyclerViewLayoutManager = new LinearLayoutManager(getApplicationContext());
        videosViewPager.setLayoutManager(RecyclerViewLayoutManager);

        VideosAdapter videosAdapter=new VideosAdapter(arrayList,this);

        // This horizontal manager replaces the one set above and is the one scrollToPosition uses
        // below.
        HorizontalLayout
                = new LinearLayoutManager(
                CalenderPage.this,
                LinearLayoutManager.HORIZONTAL,
                false);

        // Set LayoutManager on Recycler View
        videosViewPager.setLayoutManager(HorizontalLayout);
        SnapHelperOneByOne snapHelperStart = new SnapHelperOneByOne();
        snapHelperStart.attachToRecyclerView(videosViewPager);
        videosViewPager.setAdapter(videosAdapter);

        // Jumps straight to page pos without an animated scroll.
        videosViewPager.getLayoutManager().scrollToPosition(pos);
    }
    public void getCalender(int pos){
        // The dialog is shown before the request starts and dismissed at the top of both
        // callbacks, so it closes on every outcome.
        Dialog dialog = ClassUtility.getCustomProgressBar(CalenderPage.this);
        dialog.show();
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<ModelWrapper> call = apiInterface.calender();

        call.enqueue(new Callback<ModelWrapper>() {

            @Override
            public void onResponse(@NonNull Call<ModelWrapper> call, @NonNull Response<ModelWrapper> response) {

                dialog.dismiss();
                // Retrofit leaves body() null for an unsuccessful HTTP status, so an error
                // response shows no pages.
                if (response.body() != null) {
                    List<EkadashiModel> tempList = response.body().getCalender();

                    for (int i = 0; i<tempList.size();i++ ){

                        List<VideoItem> arrayList = new ArrayList<>();
                        // Each month_data entry becomes one VideoItem; e.g. a month with 30
                        // entries yields a page of 30 items, with colorcode copied into
                        // VideoItem.color.
                        for (int j=0;j<response.body().getCalender().get(i).getMonth_data().size();j++){

                            arrayList.add(new VideoItem(
                                     response.body().getCalender().get(i).getMonth_data().get(j).getDate(),
                                    response.body().getCalender().get(i).getMonth_data().get(j).getDay(),
                                    response.body().getCalender().get(i).getMonth_data().get(j).getFest(),
                                    response.body().getCalender().get(i).getMonth_data().get(j).getColorcode(),
                                    response.body().getCalender().get(i).getMonth_data().get(j).getBackcolor(),
                                    response.body().getCalender().get(i).getMonth_data().get(j).getTextcolor()));
                        }
                        dialog.dismiss();

                        // Only image_url and the day list are kept; the month name and other month
                        // fields are not carried into the page.
                        monthPages.add(new EkadashiModel
                                (response.body().getCalender().get(i).getImage_url(),arrayList));
                    }
                    // monthPages is never cleared, so a second call would add every month twice.
                    showMonthPages(pos,monthPages);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ModelWrapper> call, @NonNull Throwable t) {
                // No retry is made, and the activity stays empty behind the closed dialog.
                dialog.dismiss();
                call.cancel();
            }
        });
    }

}
