package com.evreto.kabali.fragment.vote;

import android.os.Bundle;
import android.support.v4.b.y;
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
import com.squareup.a.ak;

public class VoteHomeFragment extends y {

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

    ContestInfo contestInfo;
    PreferenceHelper session;
    UserModel user;

    public VoteHomeFragment() {
        // Required empty public constructor
    }

    final void fetchQuestion() {
        // Show progress circle
        mProgressBar.setVisibility(View.VISIBLE);
        errorRl.setVisibility(View.INVISIBLE);
        // Download poll data from server
        String url = "http://203.0.113.10:8082/kabali/user/presentquestion?mobile=" + user.getMobile()
                + AppUtils.getTag(j());
        com.a.a.a.o jsonRequest = new com.a.a.a.o(
                url,
                new VoteHomeContestListener(this),
                new VoteHomeErrorListener(this));
        jsonRequest.a(new com.a.a.f(
                10000,
                0,
                1.0F
        ));
        // Add the request to the RequestQueue.
        com.a.a.a.s.a(j()).a(jsonRequest);
    }

    final void showQuestion() {
        if (contestInfo.getAnswer() != null) {
            hasAnswer = true;
        }
        if (contestInfo.getQuestion().isResult()) {
            hasResults = true;
        }
        ak.a(j())
                .a(contestInfo.getQuestion().getImageLink())
                .a(questionIv, new VoteHomeImageCallback(this));
        questionTextView.setText(contestInfo.getQuestion().getName());
        descriptionTv.setText(contestInfo.getQuestion().getDescription());
        questionBtn.setText("Participate Now");
        questionLL.setVisibility(View.VISIBLE);

        // Set a click listener on question button
        questionBtn.setOnClickListener(new ParticipateClickListener(this));
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_votehome, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    public void showError(int res, String message) {
        if (!message.equals(a(R.string.no_results))) {
            message += a(R.string.tap_here_retry);
        }
        questionLL.setVisibility(View.INVISIBLE);
        mProgressBar.setVisibility(View.GONE);
        errorRl.setVisibility(View.VISIBLE);
        errorIv.setImageResource(res);
        errorTv.setText(message);
        errorRl.setOnClickListener(new VoteHomeOpenClickListener(this));
    }

    @Override
    public void a(Bundle b) {
        super.a(b);
        session = new PreferenceHelper(j());
        user = AppUtils.getSavedUser(j());
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);

        // Fetch the question from server
        fetchQuestion();
    }

}
