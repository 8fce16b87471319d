/*
 * Robolectric tests of the Vote & Win flow against the records that BackendTestCase serves as
 * "questions" and "options". A test signs in, or saves a guest, before opening a screen, since
 * screens fetch on setup. The helpers open either the main screen's tab 6 or FanartActivity for
 * contest 3, which fills the main or contest field. Those fields are then read through shadowOf
 * for started activities, so a helper must run first. Loads are asynchronous, so each step polls
 * with waitFor. Tests change backend records before opening a screen, so that the next fetch sees
 * the change.
 */
package com.evreto.kabali.fragment.vote;

import static com.evreto.kabali.TestSupport.idle;
import static com.evreto.kabali.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.evreto.kabali.R;
import com.evreto.kabali.BackendTestCase;
import com.evreto.kabali.TestSupport;
import com.evreto.kabali.activity.ContestResults;
import com.evreto.kabali.activity.FanartActivity;
import com.evreto.kabali.activity.MainActivity;
import com.evreto.kabali.activity.SplashActivity;
import com.evreto.kabali.helper.AppUtils;
import com.evreto.kabali.model.UserModel;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** The Vote & Win contest, from the main screen's tab, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VoteTest extends BackendTestCase {
    /**
     * Set by openContestTab; the this-week and past tabs start ContestResults from this activity,
     * and results are delivered back to it.
     */
    private FanartActivity contest;
    private MainActivity main;

    /**
     * whatContest 3 is the extra the main tab's participate button sends. The tabs are used as 0
     * this week, 1 past contests and 2 winners. Each call builds a new activity, so it fetches
     * afresh.
     */
    private Fragment openContestTab(int position) {
        contest = Robolectric.buildActivity(FanartActivity.class, new Intent(RuntimeEnvironment.getApplication(), FanartActivity.class)
                .putExtra("whatContest", 3)).setup().get();
        ViewPager tabs = contest.findViewById(R.id.viewpager);
        tabs.setCurrentItem(position, false);
        idle(100);
        return ((FragmentPagerAdapter) tabs.getAdapter()).getItem(position);
    }

    /** The main screen's Vote & Win tab, once its question is shown. */
    private VoteHomeFragment openVoteTab() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager tabs = main.findViewById(R.id.viewpager);
        // Tab 6 holds VoteHomeFragment. A visible questionLL is the sign that its question has
        // loaded.
        tabs.setCurrentItem(6, false);
        idle(100);
        VoteHomeFragment home = (VoteHomeFragment) ((FragmentPagerAdapter) tabs.getAdapter()).getItem(6);
        waitFor(() -> home.questionLL.getVisibility() == View.VISIBLE);
        return home;
    }

    /**
     * Waits for either the question or the error layout, so the same helper serves both open and
     * closed questions.
     */
    private ThisWeekContestFragment thisWeek(String mobile, String password) throws Exception {
        TestSupport.signIn(backend, mobile, password);
        ThisWeekContestFragment week = (ThisWeekContestFragment) openContestTab(0);
        waitFor(() -> week.questionLL.getVisibility() == View.VISIBLE || week.errorRl.getVisibility() == View.VISIBLE);
        return week;
    }

    /**
     * idle lets the results list bind, so that option() can find laid-out rows.
     */
    private ContestResults openResults(Intent intent) {
        ContestResults results = Robolectric.buildActivity(ContestResults.class, intent).setup().get();
        idle(100);
        return results;
    }

    private static View option(ContestResults results, int index) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so this
        // relies on the idle in openResults.
        return ((RecyclerView) results.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(index).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void voteTabShowsTheQuestionAndParticipateOpensTheContest() throws Exception {
        TestSupport.signIn(backend, "919876543210", "secret");
        VoteHomeFragment home = openVoteTab();
        assertEquals("Best song of the album", home.questionTextView.getText().toString());
        home.questionBtn.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(FanartActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("whatContest", 0));
        FanartActivity screen = Robolectric.buildActivity(FanartActivity.class, next).setup().get();
        assertEquals(3, ((ViewPager) screen.findViewById(R.id.viewpager)).getAdapter().getCount());
    }

    @Test
    public void guestParticipateOffersLogin() throws Exception {
        AppUtils.saveUser(new UserModel(0, "Guest", "715", "", null, null, false, false), RuntimeEnvironment.getApplication());
        VoteHomeFragment home = openVoteTab();
        home.questionBtn.performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals(SplashActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", AppUtils.getSavedUser(main).getMobile());
    }

    @Test
    public void thisWeekButtonFollowsTheUsersState() throws Exception {
        // The button text depends on the user. 919876543210 has not voted and gets "Vote Here",
        // while 919812345678 has voted and gets "View my vote".
        assertEquals("Vote Here", thisWeek("919876543210", "secret").questionBtn.getText().toString());
        ThisWeekContestFragment voted = thisWeek("919812345678", "ravi1234");
        assertEquals("View my vote", voted.questionBtn.getText().toString());
        assertTrue(voted.descriptionTv.getText().toString().startsWith("Thanks for voting"));
        // This change comes after the second fetch, so only the third thisWeek call sees it and
        // shows "View Results".
        backend.records("questions").get(0).getAsJsonObject().addProperty("isResult", true);
        assertEquals("View Results", thisWeek("919876543210", "secret").questionBtn.getText().toString());
    }

    @Test
    public void withoutAnOpenQuestionTheTabSaysSo() throws Exception {
        // With the first question closed, the tab shows its error layout instead of the question.
        backend.records("questions").get(0).getAsJsonObject().addProperty("isOpen", false);
        ThisWeekContestFragment week = thisWeek("919876543210", "secret");
        assertTrue(week.errorTv.getText().toString().startsWith("We are setting up the next Vote & Win contest"));
    }

    @Test
    public void votingSavesTheChoiceAndThisWeekShowsIt() throws Exception {
        ThisWeekContestFragment week = thisWeek("919876543210", "secret");
        // "Vote Here" starts ContestResults from the contest activity. That intent is kept to
        // reopen results later.
        week.questionBtn.performClick();
        Intent vote = shadowOf(contest).getNextStartedActivity();
        ContestResults results = openResults(vote);
        assertEquals("Neruppu Da", text(option(results, 0), R.id.optionTitle));
        // Voting needs two steps: the option's vote button, then the dialog's positive button.
        option(results, 0).findViewById(R.id.voteBtn).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(results::isFinishing);
        assertEquals("Thanks for voting!", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(results).getResultCode());
        // The backend's first option record holds 6 after the vote, which shows the vote reached
        // the backend.
        assertEquals(6, backend.records("options").get(0).getAsJsonObject().get("voteCount").getAsInt());

        // Handing RESULT_OK back to the contest activity makes the this-week tab refresh into the
        // voted state.
        shadowOf(contest).receiveResult(vote, Activity.RESULT_OK, null);
        waitFor(() -> "View my vote".contentEquals(week.questionBtn.getText()));

        // Reopening with the same intent and voting for a second option is refused. The
        // voting_error toast shows, and the screen stays open.
        ContestResults again = openResults(vote);
        option(again, 1).findViewById(R.id.voteBtn).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(() -> again.getString(R.string.voting_error).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
    }

    @Test
    public void aVoteCastShowsLockedWithTheUsersChoice() throws Exception {
        // For a user who has voted, their option's button reads "Your Vote" and is disabled, so it
        // cannot be voted again.
        ThisWeekContestFragment week = thisWeek("919812345678", "ravi1234");
        week.questionBtn.performClick();
        ContestResults results = openResults(shadowOf(contest).getNextStartedActivity());
        Button second = option(results, 1).findViewById(R.id.voteBtn);
        assertEquals("Your Vote", second.getText().toString());
        assertFalse(second.isEnabled());
    }

    @Test
    public void pastContestsOpenTheirResults() throws Exception {
        TestSupport.signIn(backend, "919876543210", "secret");
        PastContestsFragment past = (PastContestsFragment) openContestTab(1);
        RecyclerView list = past.getView().findViewById(R.id.recyclerView);
        // Waits for both an adapter and a bound row, because the list fills asynchronously after
        // the fetch.
        waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0);
        assertEquals(2, list.getAdapter().getItemCount());
        list.getChildAt(0).performClick();
        // peek does not consume the intent, so the poll leaves it for getNextStartedActivity
        // below.
        waitFor(() -> shadowOf(contest).peekNextStartedActivity() != null);
        ContestResults results = openResults(shadowOf(contest).getNextStartedActivity());
        assertEquals("Votes: 62.5 %", text(option(results, 0), R.id.voteTv));
        // Results opened from a past contest hide the vote button.
        assertEquals(View.GONE, option(results, 0).findViewById(R.id.voteBtn).getVisibility());
    }

    @Test
    public void resultsWithoutVotesShowZeroPercent() throws Exception {
        // Zeroing every option gives a total of zero, and the percentage must still print as 0.0
        // %.
        for (com.google.gson.JsonElement option : backend.records("options")) option.getAsJsonObject().addProperty("voteCount", 0);
        TestSupport.signIn(backend, "919876543210", "secret");
        PastContestsFragment past = (PastContestsFragment) openContestTab(1);
        RecyclerView list = past.getView().findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        waitFor(() -> shadowOf(contest).peekNextStartedActivity() != null);
        assertEquals("Votes: 0.0 %", text(option(openResults(shadowOf(contest).getNextStartedActivity()), 0), R.id.voteTv));
    }

    @Test
    public void noPastContestsIsSaid() throws Exception {
        JsonArray questions = backend.records("questions");
        // Index 2 is removed before index 1 so that both still point at the intended records.
        // Removing 1 first would shift the old index 2 down to 1.
        questions.remove(2);
        questions.remove(1);
        TestSupport.signIn(backend, "919876543210", "secret");
        PastContestsFragment past = (PastContestsFragment) openContestTab(1);
        waitFor(() -> past.noListLayout.getVisibility() == View.VISIBLE);
        assertTrue(past.errorText.getText().toString().startsWith(contest.getString(R.string.no_past_contest)));
    }

    @Test
    public void winnersSayWhenTheyComeWhileThereIsNoPicture() throws Exception {
        TestSupport.signIn(backend, "919876543210", "secret");
        // The winners tab has no picture for this contest, so it fills its error text with the
        // release time instead.
        TextView error = openContestTab(2).getView().findViewById(R.id.errorTV);
        waitFor(() -> error.getText().length() > 0);
        assertEquals("Winners will be released on Friday 9PM IST", error.getText().toString());
    }
}
