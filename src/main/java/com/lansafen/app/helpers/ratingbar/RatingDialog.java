/*
 * Builds a dialog where the user picks a star rating and writes a review, then hands both to a
 * listener on submit. The constructor inflates the layout and seeds the bar and the texts from its
 * arguments. It then wires the bar's change listener, which stores the latest value in mRating,
 * and the submit button, which reads mRating to decide what to do. A listener must be set through
 * setRatingDialogListener before the user can submit a rating above zero. showDialog and
 * dismissDialog control visibility.
 */
package com.lansafen.app.helpers.ratingbar;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.lansafen.app.R;

public class RatingDialog {
    private Context context;
    private SimpleRatingBar ratingbar_main;
    private TextView mTitleView,rating_error_msg_tv,add_your_rating_title;
    private Button btnSubmit;
    private boolean isEnable = true;
    private EditText mReview_edt;
    private RelativeLayout main;
    /**
     * Starts at 0 and changes only when the bar reports a change, so it does not hold the seeded
     * updateRating value.
     */
    private float mRating;
    private int defRating = 0;
    private AlertDialog alertDialog;
    private Dialog dialog;
    RatingDialogInterFace mRatingDialogListener;
    private ImageView ratingFace;
    SharedPreferences pre;
    SharedPreferences.Editor edit;
    private int updateRating;

    public RatingDialog(final Context context, int updateRating, String title) {
        this.context = context;
        this.updateRating = updateRating;

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_rating, null);
        mTitleView = (TextView) view.findViewById(R.id.rating_title_tv);
        ratingFace = (ImageView) view.findViewById(R.id.ratingFace);
        add_your_rating_title=(TextView) view.findViewById(R.id.add_your_rating_title);
        rating_error_msg_tv=(TextView) view.findViewById(R.id.rating_error_msg_tv);

        // A positive updateRating means an existing rating is being edited, so the heading
        // switches between edit and add wording.
        if(this.updateRating > 0){
            add_your_rating_title.setText("Edit your rating");
        }else{
            add_your_rating_title.setText("Add your rating");
        }


        main = (RelativeLayout) view.findViewById(R.id.main);
        ratingbar_main = (SimpleRatingBar) view.findViewById(R.id.rating);
        btnSubmit = (Button) view.findViewById(R.id.rating_submit_btn);
        mReview_edt = (EditText) view.findViewById(R.id.write_a_review);
        // The change listener is registered later, at the end of the constructor, so this seeding
        // does not reach mRating.
        ratingbar_main.setRating(updateRating);
        mTitleView.setText(title);



        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String sReviewText = mReview_edt.getText().toString();
                // Only a rating picked in this dialog is submitted. Take updateRating 3 with the
                // bar left untouched: mRating is 0, so the second branch hides the error and
                // nothing is submitted. With updateRating 0 and the bar untouched, the error
                // message is shown.
                if(mRating>0){
                    rating_error_msg_tv.setVisibility(View.GONE);
                    mRatingDialogListener.onSubmit(sReviewText, mRating);
                }else if(RatingDialog.this.updateRating > 0){
                    rating_error_msg_tv.setVisibility(View.GONE);
                }else{
                    rating_error_msg_tv.setVisibility(View.VISIBLE);
                }
            }
        });


        ratingbar_main.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                // fromUser is ignored, so a change made in code updates mRating the same way a
                // touch does.
                mRating = rating;
            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        alertDialog = builder.create();
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(true);

    }

    public void showDialog() {
        alertDialog.show();
    }

    public void dismissDialog(){
        alertDialog.dismiss();
    }


    public void setRatingDialogListener(RatingDialogInterFace ratingDialogListener) {
        mRatingDialogListener = ratingDialogListener;
    }


    public interface RatingDialogInterFace {
        void onSubmit(String review, float rating);
    }
}
