/*
 * Shows the present contest question as a card with a Participate Now button. onCreate loads the
 * saved user, onCreateView binds the annotated views, and onViewCreated calls fetchQuestion, which
 * requests the question for the user's mobile. VoteHomeContestListener and VoteHomeErrorListener
 * receive this fragment; showQuestion draws the card from contestInfo, and showError shows a
 * tappable error block.
 */
package com.evreto.kabali.fragment.vote;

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

public class VoteHomeFragment extends Fragment {

    /**
     * showQuestion sets this to true when the contest has an answer; hasResults below is set when
     * the question has a published result.
     */
    boolean hasAnswer;
    boolean hasResults;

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
     * Contest drawn by showQuestion; it must be set before that call.
     */
    ContestInfo contestInfo;
    PreferenceHelper session;
    UserModel user;

    public static VoteHomeFragment newInstance() {
        return new VoteHomeFragment();
    }

    public VoteHomeFragment() {
        // Required empty public constructor
    }

    /**
     * Shows the spinner and hides the error block before the request goes out, so only one of them
     * is visible while waiting.
     */
    final void fetchQuestion() {
        // Show progress circle
        mProgressBar.setVisibility(View.VISIBLE);
        errorRl.setVisibility(View.INVISIBLE);
        // Download poll data from server
        String url = "http://203.0.113.10:8082/kabali/user/presentquestion?mobile=" + user.getMobile()
                + AppUtils.getTag(getActivity());
        com.android.volley.toolbox.JsonObjectRequest jsonRequest = new com.android.volley.toolbox.JsonObjectRequest(
                url,
                new VoteHomeContestListener(this),
                new VoteHomeErrorListener(this));
        // A single attempt with a ten-second timeout: zero retries and a backoff multiplier of
        // 1.0.
        jsonRequest.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(
                10000,
                0,
                1.0F
        ));
        // Add the request to the RequestQueue.
        AppUtils.getRequestQueue(getActivity()).add(jsonRequest);
    }

    /**
     * Loads the question image with Picasso into questionIv, fills in the name and description,
     * and shows the card. The button label is fixed, and a tap goes to ParticipateClickListener.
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
                .into(questionIv, new VoteHomeImageCallback(this));
        questionTextView.setText(contestInfo.getQuestion().getName());
        descriptionTv.setText(contestInfo.getQuestion().getDescription());
        questionBtn.setText("Participate Now");
        questionLL.setVisibility(View.VISIBLE);

        // Set a click listener on question button
        questionBtn.setOnClickListener(new ParticipateClickListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_votehome, container, false);
        // Fills the @Bind fields that fetchQuestion and showError rely on; onViewCreated runs
        // after this.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Shows image res and message in the error block, adding the retry hint unless the message
     * equals the no-results text. A tap on the block goes to VoteHomeOpenClickListener.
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
        errorRl.setOnClickListener(new VoteHomeOpenClickListener(this));
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // Runs before the view is created, so user is set when fetchQuestion reads its mobile.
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
