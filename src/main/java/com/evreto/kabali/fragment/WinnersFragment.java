/*
 * Shows one of two winner images with a progress bar and an error panel. newInstance stores an int
 * under "whatResult", and onCreate reads it into resultType. onCreateView inflates the layout and
 * binds the views. onViewCreated uses resultType to start a Picasso load with a callback object
 * that receives this fragment. openPhotoViewer and showError are package-private, so other classes
 * in this package can call them.
 */
package com.evreto.kabali.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evreto.kabali.R;
import com.evreto.kabali.activity.DownloadActivity;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

public class WinnersFragment extends Fragment {
    @Bind(R.id.progressBar) ProgressBar progressBar;
    @Bind(R.id.winnerIv) ImageView winnerIv;
    @Bind(R.id.errorRL) RelativeLayout errorRl;
    @Bind(R.id.errorIV) ImageView errorIv;
    @Bind(R.id.errorTV) TextView errorTv;

    int resultType;

    /**
     * The result type travels in the arguments Bundle, so it is restored along with the fragment.
     */
    public static WinnersFragment newInstance(int whatResult) {
        WinnersFragment resultFragment = new WinnersFragment();
        Bundle resultBundle = new Bundle();
        resultBundle.putInt("whatResult", whatResult);
        resultFragment.setArguments(resultBundle);
        return resultFragment;
    }

    private void loadFanartImage() {
        // The progress bar is made visible before the request starts.
        progressBar.setVisibility(View.VISIBLE);
        String winnerFanartImage = "https://cdn.example/kabali/winners/winner_fanart.jpg";
        // NO_CACHE skips the memory-cache lookup, so each call fetches the image again instead of
        // reusing a bitmap already held in memory.
        Picasso.with(getContext())
                .load(winnerFanartImage)
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .into(winnerIv, new WinnersFanartCallback(this));
    }

    private void loadVoteImage() {
        progressBar.setVisibility(View.VISIBLE);
        String winnerVoteImage = "https://cdn.example/kabali/winners/winner_vote.jpg";
        Picasso.with(getContext())
                .load(winnerVoteImage)
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .into(winnerIv, new WinnersVoteCallback(this));
    }

    /**
     * Opens DownloadActivity, telling it through EXTRA_CLASS_NAME to act as "PhotoViewer" and
     * passing the image under "PHOTO_URL".
     */
    void openPhotoViewer(String photoUrl) {
        Intent openPhotoIntent = new Intent(getActivity(), DownloadActivity.class);
        openPhotoIntent.putExtra(DownloadActivity.EXTRA_CLASS_NAME, "PhotoViewer");
        openPhotoIntent.putExtra("PHOTO_URL", photoUrl);
        startActivity(openPhotoIntent);
    }

    /**
     * Always uses the ic_fanart icon whatever the result type. It shows the error panel but
     * changes neither the progress bar nor winnerIv.
     */
    void showError(String errorString) {
        errorRl.setVisibility(View.VISIBLE);
        errorIv.setImageResource(R.drawable.ic_fanart);
        errorTv.setText(errorString);
    }

    // Inflates the winners layout and binds its views
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View resultView = inflater.inflate(R.layout.fragment_winners, container, false);
        // Binding happens here, so the views are ready by the time onViewCreated starts a load.
        ButterKnife.bind(this, resultView);
        return resultView;
    }

    // Reads which result to show from the argument passed to newInstance
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opts this fragment into the host's options-menu callbacks.
        setHasOptionsMenu(true);
        resultType = getArguments().getInt("whatResult");
    }

    // Loads the winner image for the chosen result type
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // resultType 3 loads the fanart image and 32 loads the vote image. Any other value starts
        // no load and leaves the progress bar as inflated.
        if (resultType == 3) {
            loadFanartImage();
        } else if (resultType == 32) {
            loadVoteImage();
        }
    }
}
