/*
 * Shows five images, each loaded from a fixed remote address. onCreateView inflates the layout and
 * binds the image views through ButterKnife. onViewCreated then starts a shimmer animation,
 * schedules ShimmerStopRunnable to stop it one second later, and starts a Picasso load into each
 * view with a placeholder drawable. The fragment takes no arguments and keeps no other state.
 */
package com.evreto.kabali.fragment.details;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evreto.kabali.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.squareup.picasso.Picasso;

/**
 * Fragment for the info details
 */
public class InfoDetailsFragment extends Fragment {

    //Bind the views to the fragment using butter knife
    @Bind(R.id.shimmer)
    ShimmerFrameLayout mShimmerFrameLayout;
    @Bind(R.id.directorIv)
    ImageView directorIv;
    @Bind(R.id.musicIv)
    ImageView musicIv;
    @Bind(R.id.dopIv)
    ImageView dopIv;
    @Bind(R.id.editorIv)
    ImageView editorIv;
    @Bind(R.id.producerIv)
    ImageView producerIv;

    /**
     * No argument bundle is set, because nothing here reads one.
     */
    public static InfoDetailsFragment newInstance() {
        return new InfoDetailsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_info_details, container, false);
        // Binding has to happen here, before onViewCreated, because that method uses the bound
        // fields right away.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //Use post delay with handler to disable the shimmer effect
        mShimmerFrameLayout.startShimmerAnimation();
        // The Handler belongs to the thread running onViewCreated, which is the main thread, so
        // the stop runs on the UI thread. It runs after 1000 ms whether or not the images have
        // arrived.
        new Handler().postDelayed(new ShimmerStopRunnable(this), 1000);
        //Set the images using picasso
        Picasso
                .with(getActivity())
                .load("https://media.example/kabali/paranjith.jpg")
                .placeholder(R.drawable.ic_dp_place_holder)
                .into(directorIv);
        // The Picasso loads are independent of each other. Each one shows the placeholder in its
        // own view until that image is ready.
        Picasso
                .with(getActivity())
                .load("http://images2.desimartini.com/media/versions/main/gallery/6549be09-c09c-4109-838c-c669092105cd_gallery_image_300_300.jpg")
                .placeholder(R.drawable.ic_dp_place_holder)
                .into(musicIv);
        Picasso
                .with(getActivity())
                .load("http://www.thehindu.com/multimedia/dynamic/00646/31maykgram1_ART_GA1_646497e.jpg")
                .placeholder(R.drawable.ic_dp_place_holder)
                .into(dopIv);
        Picasso
                .with(getActivity())
                .load("http://www.cochintalkies.com/celebrities_image/thumb1/praveen-k-l-movie-editor-pics-5651.jpg")
                .placeholder(R.drawable.ic_dp_place_holder)
                .into(editorIv);
        Picasso
                .with(getActivity())
                .load("https://1.bp.blogspot.com/-bxUwu-_V19w/VsrcFa27lEI/AAAAAAAAFd8/-PmT7hNKr7g/s1600/q1.jpg")
                .placeholder(R.drawable.ic_dp_place_holder)
                .into(producerIv);
    }
}
