/*
 * Shows one news item passed in as a Parcelable argument: onCreateView inflates the layout and
 * ButterKnife binds the annotated views, then onViewCreated reads the item, wires the remaining
 * views and click listeners, and fills the header image, title, description and relative date. The
 * buttons open DownloadActivity to share, play the item's video link, or press back; tapping the
 * header opens DownloadActivity in photo mode through NewsHeaderClickListener. newsInfo is shared
 * by every handler and is set in onViewCreated before any listener is attached.
 */
package com.evreto.kabali.fragment.news;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evreto.kabali.R;
import com.evreto.kabali.activity.DownloadActivity;
import com.evreto.kabali.helper.AppUtils;
import com.evreto.kabali.model.NewsInfo;
import com.evreto.kabali.views.kenburns.KenBurnsView;
import com.github.curioustechizen.ago.RelativeTimeTextView;
import com.squareup.picasso.Picasso;

public class NewsDetailFragment extends Fragment implements View.OnClickListener {

    @Bind(R.id.share_btn)
    ImageButton shareBtn;

    @Bind(R.id.download_btn)
    ImageButton downloadBtn;

    @Bind(R.id.closeBtn)
    ImageButton closeBtn;
    @Bind(R.id.play_video_rl)
    RelativeLayout playVideoRl;

    @Bind(R.id.newsTitleTv)
    TextView titleTv;

    /**
     * Looked up by hand in bindViews rather than bound by ButterKnife.
     */
    TextView descriptionTv;
    RelativeTimeTextView dateTv;
    /**
     * Set from the "news_key" argument in onViewCreated; bindData and every click handler read it.
     */
    NewsInfo newsInfo;

    /**
     * Sends the whole item to DownloadActivity in mode "News" under the "newsInfo" extra, then
     * swaps in a fade transition.
     */
    private void shareNews() {
        Intent downIntent = new Intent(getActivity(), DownloadActivity.class);
        downIntent.putExtra(DownloadActivity.EXTRA_CLASS_NAME,"News");
        downIntent.putExtra("newsInfo",newsInfo);
        startActivity(downIntent);
        getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * The item is stored under "news_key", the key onViewCreated reads back.
     */
    public static NewsDetailFragment newInstance(NewsInfo newsInfo) {
        NewsDetailFragment fragment = new NewsDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable("news_key",newsInfo);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Package-private so NewsHeaderClickListener can call it; passes only the cover URL as
     * "PHOTO_URL" with mode "PhotoViewer".
     */
    final void sharePhoto(){
        Intent downIntent = new Intent(getActivity(), DownloadActivity.class);
        downIntent.putExtra(DownloadActivity.EXTRA_CLASS_NAME,"PhotoViewer");
        downIntent.putExtra("PHOTO_URL",newsInfo.getCoverUrl());
        startActivity(downIntent);
        getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    private void bindViews(View view) {
        descriptionTv = (TextView) view.findViewById(R.id.news_description_tv);
        dateTv = (RelativeTimeTextView) view.findViewById(R.id.date_tv);
        // Uses the ButterKnife fields, so it must run after ButterKnife.bind in onCreateView.
        shareBtn.setOnClickListener(this);
        downloadBtn.setOnClickListener(this);
        closeBtn.setOnClickListener(this);
    }

    private void hideVideoIfEmpty(){
        // Matches the literal text "null", not a null reference; any other value, including an
        // empty string, keeps the play row visible.
        if(newsInfo.getVideoLink().equals("null")){
            playVideoRl.setVisibility(View.GONE);
        }
    }

    private void bindData(View view) {
        KenBurnsView kenBurnsView = (KenBurnsView)view.findViewById(R.id.header_iv);
        Picasso.with(getActivity()).load(newsInfo.getCoverUrl())
                .placeholder(R.drawable.ic_header)
                .into(kenBurnsView);
        kenBurnsView.setOnClickListener(new NewsHeaderClickListener(this));

        titleTv.setText(newsInfo.getName());
        descriptionTv.setText(newsInfo.getDescription());
        dateTv.setReferenceTime(newsInfo.getDateCreated().getTime());
        hideVideoIfEmpty();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news_detail, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read before bindViews and bindData, both of which depend on it.
        newsInfo = getArguments().getParcelable("news_key");
        bindViews(view);
        bindData(view);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.share_btn:
                shareNews();
                break;
            case R.id.download_btn:
                AppUtils.playYouTubeVideo(newsInfo.getVideoLink(),getActivity());
                break;
            case R.id.closeBtn:
                getActivity().onBackPressed();
                break;
        }
    }
}
