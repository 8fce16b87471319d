/*
 * Shows the current contest question for the saved user, with a button whose label depends on
 * whether the user has voted and whether results are out. onCreate loads the saved user,
 * onCreateView binds the annotated views, and onViewCreated calls fetchQuestion, which asks the
 * server for the present question using the user's mobile. ThisWeekContestListener and
 * ThisWeekErrorListener receive this fragment; showQuestion reads contestInfo, and showError shows
 * a tappable error block. A result for request code 1001 with RESULT_OK fetches the question
 * again.
 */
package com.evreto.kabali.fragment.vote;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evreto.kabali.R;
import com.evreto.kabali.helper.AppUtils;
import com.evreto.kabali.helper.PreferenceHelper;
import com.evreto.kabali.model.ContestInfo;
import com.evreto.kabali.model.UserModel;
import com.squareup.picasso.Picasso;

public class ThisWeekContestFragment extends Fragment {

    /**
     * showQuestion sets these to true when the contest has an answer or a published result; they
     * decide the button label.
     */
    boolean hasAnswer, hasResults;
    @Bind(R.id.questionIv)
    ImageView questionIv;
    @Bind(R.id.questionTv)
    TextView questionTextView;
    @Bind(R.id.question_description_tv)
    TextView descriptionTv;
    @Bind(R.id.questionBtn)
    Button questionBtn;
    @Bind(R.id.progressBar)
    ProgressBar mProgressBar;
    @Bind(R.id.errorTV)
    TextView errorTv;
    @Bind(R.id.errorIV)
    ImageView errorIv;
    @Bind(R.id.errorRL)
    RelativeLayout errorRl;
    @Bind(R.id.questionLL)
    LinearLayout questionLL;
    /**
     * Contest read by showQuestion; it must be set before that call.
     */
    ContestInfo contestInfo;
    PreferenceHelper session;
    /**
     * Saved user loaded in onCreate; fetchQuestion reads its mobile.
     */
    UserModel user;

    public ThisWeekContestFragment() {
    }

    /**
     * Fills the question card from contestInfo and loads the image with Picasso. The label follows
     * a fixed order in which results win over a vote, so a contest with both shows View Results. A
     * vote alone shows View my vote and replaces the description with a thank-you text, and
     * otherwise the label is Vote Here.
     */
    final void showQuestion() {
        if (contestInfo.getAnswer() != null) {
            hasAnswer = true;
        }
        if (contestInfo.getQuestion().isResult()) {
            hasResults = true;
        }
        Picasso.with(getActivity())
                .load(contestInfo.getQuestion().getImageLink())
                .into(questionIv, new ThisWeekImageCallback(this));
        questionTextView.setText(contestInfo.getQuestion().getName());
        descriptionTv.setText(contestInfo.getQuestion().getDescription());
        if (hasResults) {
            questionBtn.setText("View Results");
        } else if (hasAnswer) {
            questionBtn.setText("View my vote");
            descriptionTv.setText("Thanks for voting, you could be one of the lucky winners to win free tickets.");
        } else {
            questionBtn.setText("Vote Here");
        }
        questionLL.setVisibility(View.VISIBLE);
        // Set a click listener on question button
        questionBtn.setOnClickListener(new ThisWeekResultsClickListener(this));
    }

    public static ThisWeekContestFragment newInstance() {
        ThisWeekContestFragment fragment = new ThisWeekContestFragment();
        return fragment;
    }

    /**
     * Shows the spinner, hides the error block, and queues a single-attempt request with a
     * ten-second timeout.
     */
    final void fetchQuestion() {
        // Show loading progress box
        mProgressBar.setVisibility(View.VISIBLE);
        errorRl.setVisibility(View.INVISIBLE);

        String url = "http://203.0.113.10:8082/kabali/user/presentquestion?mobile=" + user.getMobile()
                + AppUtils.getTag(getActivity());
        com.android.volley.toolbox.JsonObjectRequest jsonRequest = new com.android.volley.toolbox.JsonObjectRequest(
                url,
                new ThisWeekContestListener(this),
                new ThisWeekErrorListener(this));
        jsonRequest.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(
                10000,
                0,
                1.0F
        ));
        AppUtils.getRequestQueue(getActivity()).add(jsonRequest);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_this_week_contest, container, false);
        // Fills the @Bind fields from the inflated view; they are null before this runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result for request code 1001 that returned RESULT_OK triggers a reload; other
        // results are ignored.
        if (requestCode == 1001) {
            if (resultCode == Activity.RESULT_OK) {
                fetchQuestion();
            }
        }
    }

    /**
     * Shows image res and text message in the error block, and appends the retry hint to every
     * message except the no-results one. A tap on the block goes to ThisWeekRetryClickListener.
     */
    public void showError(int res, String message) {
        if (!message.equals(getString(R.string.no_results))) {
            message += getString(R.string.tap_here_retry);
        }
        questionLL.setVisibility(View.INVISIBLE);
        mProgressBar.setVisibility(View.GONE);
        errorRl.setVisibility(View.VISIBLE);
        errorIv.setImageResource(res);
        errorTv.setText(message);
        errorRl.setOnClickListener(new ThisWeekRetryClickListener(this));
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // Runs before the view exists, so user is ready when onViewCreated calls fetchQuestion.
        session = new PreferenceHelper(getActivity());
        user = AppUtils.getSavedUser(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Fetch the question from server
        fetchQuestion();
    }

}
