/*
 * Reads the contest passed as the contestInfo extra, orders its options, totals their votes and
 * hands both to an OptionsAdapter in a vertical list, along with the user's mobile and the
 * question id.
 */
package com.evreto.kabali.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.evreto.kabali.R;
import com.evreto.kabali.adapter.OptionsAdapter;
import com.evreto.kabali.helper.AppUtils;
import com.evreto.kabali.model.ContestInfo;
import com.evreto.kabali.model.OptionInfo;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The options of one contest, most votes first: to vote on, with the user's vote locked in, or with
 * the results in percent.
 */
public class ContestResults extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contest_results);
        ContestInfo contest = getIntent().getParcelableExtra("contestInfo");
        if (getSupportActionBar() != null) getSupportActionBar().setTitle(contest.getQuestion().getName());

        ArrayList<OptionInfo> options = contest.getOptions();
        // Sorts the contest's own option list in place, so the adapter receives that same list in
        // vote order.
        Collections.sort(options, new ContestVoteComparator(this));
        int totalVotes = 0;
        // Sum of all option votes; for example, options with 5, 3 and 2 votes give 10, which is
        // passed to the adapter with the options.
        for (OptionInfo option : options) totalVotes += option.getVoteCount();
        // Null when there is no answer; the same null test supplies the adapter's already-answered
        // flag.
        String userVoteId = contest.getAnswer() == null ? null : String.valueOf(contest.getAnswer().getOptionId());

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new OptionsAdapter(options, this, contest.getQuestion().isResult(), contest.getAnswer() != null,
                userVoteId, AppUtils.getSavedUser(this).getMobile(), contest.getQuestion().getId(), totalVotes));
    }
}
