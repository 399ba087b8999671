/*
 * Builds the app's modal loading dialogs: each has no title bar and a transparent window, and
 * cannot be cancelled by Back or an outside touch. getCustomProgressBar returns its dialog
 * unshown, so the caller shows and dismisses it; getCustomBlackProgressBar shows its dialog before
 * returning and dismisses it from its close icon.
 */
package com.example.hinducalendar.tools;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.hinducalendar.R;

import java.util.Objects;

public class ClassUtility {

    public static Dialog getCustomProgressBar(final Context pContext) {
        final Dialog dialog = new Dialog(pContext);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        dialog.setContentView(R.layout.custom_progress_bar);
        dialog.setCancelable(false);

        return dialog;
    }


    public static Dialog getCustomBlackProgressBar(final Context pContext,String data,String type) {        //custom_black_progress_bar
        final Dialog dialogLoading = new Dialog(pContext);

        dialogLoading.requestWindowFeature(Window.FEATURE_NO_TITLE);

        Objects.requireNonNull(dialogLoading.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        dialogLoading.setContentView(R.layout.custom_black_progress_bar);
        dialogLoading.setCancelable(false);

        TextView tvFileSize =dialogLoading.findViewById(R.id.tvFileSize);
        ImageView ivClose=dialogLoading.findViewById(R.id.ivClose);
        ProgressBar progressBar=dialogLoading.findViewById(R.id.progress_circular);

        // data is tested first, so "0" gives the downloading text whatever type holds; otherwise
        // type "desc" shows data with the spinner hidden, and any other type is shown as a size,
        // e.g. type "2 MB" gives "File size : 2 MB Uploading...". Both strings must be non-null,
        // except type when data is "0".
        if (data.equalsIgnoreCase("0")){
            tvFileSize.setText(" Downloading...");
        }
        else if (type.equalsIgnoreCase("desc")){
            progressBar.setVisibility(View.GONE);
            tvFileSize.setText("Game Description\n".concat(data));
        }
        else{
            progressBar.setVisibility(View.VISIBLE);
            tvFileSize.setText("File size : ".concat(type).concat(" Uploading..."));
        }

        ivClose.setOnClickListener(view -> dialogLoading.dismiss());
        dialogLoading.show();

        return dialogLoading;
    }

}
