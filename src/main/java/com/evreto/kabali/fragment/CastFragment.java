/*
 * Shows a cast page: a header image with a display name picked at random from a string-array
 * resource, above a grid of ten fixed cast entries. onViewCreated calls bindViews first, so
 * gridView and the header views exist before loadActors fills the grid and attaches the item
 * listener. A tap on the header or on a grid cell ends in openFanart, which starts FanartActivity
 * with a name. The grid listener maps positions to names on its own, so its order must match the
 * order in loadActors.
 */
package com.evreto.kabali.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evreto.kabali.R;
import com.evreto.kabali.activity.FanartActivity;
import com.evreto.kabali.adapter.CelebGridAdapter;
import com.evreto.kabali.model.ActorInfo;
import com.evreto.kabali.views.ExpandableHeightGridView;
import com.evreto.kabali.views.kenburns.KenBurnsView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

public class CastFragment extends Fragment {

    private ExpandableHeightGridView gridView;
    CelebGridAdapter adapter;
    /**
     * Backs the grid adapter. loadActors clears it and refills it on each call, so creating the
     * view again does not add duplicate entries.
     */
    ArrayList<ActorInfo> actors = new ArrayList<>();
    ImageView rajiniImage;
    TextView rajiniName;

    public CastFragment() {
    }

    private void setGridListener() {
        gridView.setOnItemClickListener(new CastItemClickListener(this));
    }

    public static CastFragment newInstance() {
        return new CastFragment();
    }

    private void bindViews(View view) {
        gridView = (ExpandableHeightGridView) view.findViewById(R.id.gridView);
        rajiniImage = (KenBurnsView) view.findViewById(R.id.rajiniDp);
        rajiniName = (TextView) view.findViewById(R.id.rajiniName);
        String[] names = getResources().getStringArray(R.array.rajini_name);
        // nextInt(names.length) gives an index from 0 to length minus 1, so an array of 4 names
        // picks index 0 to 3. An empty array would make nextInt throw IllegalArgumentException.
        String name = names[new Random().nextInt(names.length)];
        rajiniName.setText(name);
        Picasso.with(getActivity())
                .load("https://assets.example/kabali/rajini_cast_dp.jpg")
                .into(rajiniImage);
        // The header tap goes through CastRajiniClickListener, which passes one fixed name to
        // openFanart rather than the random name shown in rajiniName.
        rajiniImage.setOnClickListener(new CastRajiniClickListener(this));
        gridView.setExpanded(true);
    }

    /**
     * Builds the ten entries in a fixed order. They differ only in their fourth and eighth
     * constructor arguments, and this order sets grid positions 0 to 9, which
     * CastItemClickListener relies on.
     */
    private void loadActors() {
        actors.clear();
        ActorInfo one = new ActorInfo("", "", new Date(), "https://assets.example/Actress/radhikaapte_dp.jpg", new Date(), 0, "", "Radhika Apte", "");
        actors.add(one);
        ActorInfo two = new ActorInfo("", "", new Date(), "https://assets.example/Actors/dhansika_dp.jpg", new Date(), 0, "", "Dhansika", "");
        actors.add(two);
        ActorInfo three = new ActorInfo("", "", new Date(), "https://assets.example/Actors/dineshravi_dp.jpg", new Date(), 0, "", "Dinesh Ravi", "");
        actors.add(three);
        ActorInfo four = new ActorInfo("", "", new Date(), "https://assets.example/kabali/winstonchao_dp.jpg", new Date(), 0, "", "Winston Chao", "");
        actors.add(four);
        ActorInfo five = new ActorInfo("", "", new Date(), "https://assets.example/Actors/kishore_dp.jpg", new Date(), 0, "", "Kishore", "");
        actors.add(five);
        ActorInfo six = new ActorInfo("", "", new Date(), "https://assets.example/Actors/kalaiarasan_dp.jpg", new Date(), 0, "", "Kalaiyarasan", "");
        actors.add(six);
        ActorInfo seven = new ActorInfo("", "", new Date(), "https://assets.example/Actors/ritwika_dp.jpg", new Date(), 0, "", "Riythvika", "");
        actors.add(seven);
        ActorInfo eight = new ActorInfo("", "", new Date(), "https://assets.example/Actors/johnvijay_dp.jpg", new Date(), 0, "", "John Vijay", "");
        actors.add(eight);
        ActorInfo nine = new ActorInfo("", "", new Date(), "https://assets.example/Actors/nassar_dp.jpg", new Date(), 0, "", "Nassar", "");
        actors.add(nine);
        ActorInfo ten = new ActorInfo("", "", new Date(), "http://www.cochintalkies.com/celebrities_image/thumb1/mime-gopi-movie-actor-pics-1622.jpg", new Date(), 0, "", "Mime Gopi", "");
        actors.add(ten);
        // A new adapter is built over the same list on each call, and the item listener is
        // attached only after the adapter is set.
        adapter = new CelebGridAdapter(getActivity(), actors);
        gridView.setAdapter(adapter);
        gridView.setVisibility(View.VISIBLE);
        setGridListener();
    }

    /**
     * Package-private so the click listener classes in this package can call it. The integer 32 is
     * passed unchanged under "whatContest", and the name goes under "celebName".
     */
    void openFanart(String celebName) {
        Intent intent = new Intent(getActivity(), FanartActivity.class);
        intent.putExtra("whatContest", 32);
        intent.putExtra("celebName", celebName);
        startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cast, container, false);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Views are looked up only here, after onCreateView has returned the inflated layout.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        bindViews(view);
        loadActors();
    }
}
