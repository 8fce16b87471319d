/*
 * Shows one cast member's photo, name and description. newInstance stores the name in the
 * arguments under "CELEB_NAME", and onCreate reads it back into celebName. onViewCreated then
 * binds the views and attaches the picture click listener. It then matches the name to pick an
 * image URL, a description string and a celebNumber. onCreate runs before onViewCreated, so
 * celebName is set by the time the name is matched.
 */
package com.evreto.kabali.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evreto.kabali.R;
import com.squareup.picasso.Picasso;

public class DetailsFragment extends Fragment {
    @Bind(R.id.header_iv) ImageView celebIv;
    @Bind(R.id.newsTitleTv) TextView celebNameTv;
    @Bind(R.id.celebInfoTV) TextView celebInfoTv;

    /**
     * One cover image URL per recognised cast name, chosen in onViewCreated.
     */
    private String rajiniImageUrl = "http://images.indianexpress.com/2016/04/rajinikanth-kabali-759.jpg";
    private String radhikaImageUrl = "https://cdn.example/Actress/radhikaapte_cover.jpg";
    private String dineshImageUrl = "https://cdn.example/Actors/dineshravi_cover.jpg";
    private String kishoreImageUrl = "https://cdn.example/Actors/kishore_cover.jpg";
    private String kalaiImageUrl = "https://cdn.example/Actors/kalaiarasan_cover.jpg";
    private String rithikaImageUrl = "https://cdn.example/Actors/ritwika_cover.jpg";
    private String johnImageUrl = "https://cdn.example/Actors/johnvijayy_cover.jpg";
    private String nassarImageUrl = "https://cdn.example/Actors/nassar_cover.jpg";
    private String mimeImageUrl = "https://cdn.example/kabali/mimegopi_cover.jpg";
    private String dhansikaImageUrl = "https://cdn.example/Actors/dhansika_cover.jpg";
    private String winstonImageUrl = "https://cdn.example/kabali/winstonchao_cover.jpg";

    /**
     * celebNumber is set only when the name matches one of the branches below; otherwise it stays
     * null.
     */
    String celebName;
    String celebNumber;

    /**
     * Needs bound views. Picasso loads the image asynchronously into celebIv, while both text
     * views are set at once, with celebName as the title.
     */
    private void showCeleb(String imageUrl, String celebDetail) {
        Picasso.with(getActivity()).load(imageUrl).into(celebIv);
        celebNameTv.setText(celebName);
        celebInfoTv.setText(celebDetail);
    }

    /**
     * The name goes into the arguments Bundle rather than a field, so the framework can hand it
     * back if it recreates the fragment.
     */
    public static DetailsFragment newInstance(String celebName) {
        DetailsFragment celebFragment = new DetailsFragment();
        Bundle celebBundle = new Bundle();
        celebBundle.putString("CELEB_NAME", celebName);
        celebFragment.setArguments(celebBundle);
        return celebFragment;
    }

    // Inflates the details layout
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_details, container, false);
    }

    // Reads the celebrity name passed to newInstance
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only works for fragments made by newInstance, because getArguments() returns null when
        // no arguments were set.
        celebName = getArguments().getString("CELEB_NAME");
    }

    // Binds the views and shows the chosen celebrity
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Must come before any use of celebIv or the text views, since those fields are filled in
        // by this call.
        ButterKnife.bind(this, view);
        // The listener receives this fragment, so it can reach the fragment's fields when the
        // picture is tapped.
        celebIv.setOnClickListener(new CelebPictureClickListener(this));
        // Exact, case-sensitive match. For example, "Kishore" loads kishoreImageUrl with
        // kishore_desc and sets celebNumber to "81". A name matching no branch leaves the views as
        // the layout inflated them.
        if (celebName.equals("Rajinikanth")) {
            showCeleb(rajiniImageUrl, getString(R.string.rajini_desc));
            celebNumber = "136";
        } else if (celebName.equals("Radhika Apte")) {
            showCeleb(radhikaImageUrl, getString(R.string.radhika_desc));
            celebNumber = "131";
        } else if (celebName.equals("Dinesh Ravi")) {
            showCeleb(dineshImageUrl, getString(R.string.dinesg_desc));
            celebNumber = "46";
        } else if (celebName.equals("Kishore")) {
            showCeleb(kishoreImageUrl, getString(R.string.kishore_desc));
            celebNumber = "81";
        } else if (celebName.equals("Kalaiyarasan")) {
            showCeleb(kalaiImageUrl, getString(R.string.kalai_desc));
            celebNumber = "73";
        } else if (celebName.equals("Riythvika")) {
            showCeleb(rithikaImageUrl, getString(R.string.rithi_desc));
            celebNumber = "210";
        } else if (celebName.equals("John Vijay")) {
            showCeleb(johnImageUrl, getString(R.string.john_desc));
            celebNumber = "67";
        } else if (celebName.equals("Nassar")) {
            showCeleb(nassarImageUrl, getString(R.string.prakash_desc));
            celebNumber = "99";
        } else if (celebName.equals("Mime Gopi")) {
            showCeleb(mimeImageUrl, getString(R.string.mime_desc));
            celebNumber = "228";
        } else if (celebName.equals("Dhansika")) {
            showCeleb(dhansikaImageUrl, getString(R.string.dhan_desc));
            celebNumber = "211";
        } else if (celebName.equals("Winston Chao")) {
            showCeleb(winstonImageUrl, getString(R.string.winston_desc));
            celebNumber = "236";
        }
    }
}
