/*
 * Shows a fixed, in-code list of 37 GalleryInfo entries in a vertical RecyclerView with
 * pull-to-refresh, plus an error panel that replaces the list when needed. Once the view exists,
 * onViewCreated binds the widgets through initViews and then calls refreshData. refreshData checks
 * connectivity and either rebuilds the list through populateList or shows a network error through
 * showError. populateList refills the shared galleries list from buildGalleryList, installs a new
 * GalleryAdapter over it and hooks item clicks, while showError swaps the list for the error panel
 * and makes that panel clickable for a retry. The view fields stay null until initViews runs, so
 * refreshData, populateList and showError must only run after it.
 */
package com.evreto.kabali.fragment.gallery;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evreto.kabali.R;
import com.evreto.kabali.adapter.GalleryAdapter;
import com.evreto.kabali.helper.AppUtils;
import com.evreto.kabali.helper.ItemClickSupport;
import com.evreto.kabali.model.GalleryInfo;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.util.ArrayList;
import java.util.Date;

public class GalleryFragment extends Fragment {

    /**
     * When false, populateList makes loadLayout visible as it starts; populateList sets it back to
     * false at the end, and this class never sets it to true.
     */
    boolean showLoadView;
    /**
     * Package-visible flag that populateList clears once a rebuild has finished.
     */
    boolean refreshPending;
    /**
     * Message view filled by showError, where a local String of the same name shadows it, hence
     * the this.errorText there.
     */
    TextView errorText;
    ImageView noListImage;

    SwipeRefreshLayout swipeRefresh;
    RelativeLayout noListLayout;
    SmoothProgressBar progressBar;
    RelativeLayout loadLayout;

    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;

    String mobileNumber;
    /**
     * Set to true at the start of populateList and back to false at its end; populateList runs
     * synchronously, so it is false again by the time populateList returns.
     */
    boolean loading;
    /**
     * Reset to 0 on every populateList call.
     */
    int pageIndex = 0;
    int pageSize = 20;
    /**
     * Replaced by a new GalleryAdapter on every populateList call rather than updated in place.
     */
    private RecyclerView.Adapter adapter;
    /**
     * One list object for the fragment's lifetime; buildGalleryList clears and refills it in place
     * on every rebuild.
     */
    ArrayList<GalleryInfo> galleries = new ArrayList<>();

    /**
     * Rebuilds the whole list in one synchronous pass: show the loading panel, hide the error
     * panel, fill galleries, fall back to the no-results panel if it came out empty, then install
     * a new adapter and reset the refresh state. It is reached only through refreshData, after the
     * connectivity check has passed.
     */
    private void populateList() {
        loading = true;
        // The loading panel appears here only when showLoadView is false, and it is hidden again
        // further down in this same call.
        if (!showLoadView)
            loadLayout.setVisibility(View.VISIBLE);
        // Hides any error panel left over from an earlier no-network or no-results state before
        // the new data goes in.
        noListLayout.setVisibility(View.GONE);
        pageIndex = 0;

        buildGalleryList();
        // buildGalleryList always adds 37 entries. This check handles an empty list by showing the
        // no-results icon and text, which showError leaves without the retry suffix.
        if (galleries.size() == 0) {
            showError(R.drawable.ic_no_results, getString(R.string.no_results));
        }
        loadLayout.setVisibility(View.GONE);
        // A new adapter is built on every refresh and bound to the current galleries list and the
        // host activity.
        adapter = new GalleryAdapter(galleries, getActivity());
        recyclerView.setAdapter(adapter);
        // Made visible again on each rebuild because showError sets the list INVISIBLE, for
        // example after an earlier network error.
        recyclerView.setVisibility(View.VISIBLE);

        // Stops the pull-to-refresh spinner, whether this run came from the first load or from a
        // swipe.
        swipeRefresh.setRefreshing(false);
        showLoadView = false;
        refreshPending = false;
        loading = false;
        // Despite its name, this registers the item click listener; it runs on every rebuild, so
        // each refresh registers it again.
        attachScrollListener();
    }

    /**
     * Wires item clicks on recyclerView through ItemClickSupport to a ToplistItemClickListener,
     * which is given this fragment.
     */
    private void attachScrollListener() {
        ItemClickSupport.from(recyclerView).setOnItemClickListener(new ToplistItemClickListener(this));
    }

    /**
     * Fills galleries from literal data with no network or storage access. Each refresh therefore
     * yields the same 37 entries. The only things that change between runs are the Date values,
     * which are taken from the clock at build time.
     */
    private void buildGalleryList() {
        // Clearing first keeps repeated refreshes from piling up entries: a second refresh still
        // leaves 37 items, not 74.
        galleries.clear();

        // Each entry gets two current Date values, a numeric id string, a title and one string
        // that holds one or more image URLs separated by a comma and a space; for example entry 1
        // carries four URLs in that one string and entry 2 carries one.
        GalleryInfo galleryInfo1 = new GalleryInfo(new Date(), "1", new Date(), " Kabali - First Look", "http://d1f7f1axn40slq.cloudfront.net/e541d086-1137-4aa5-819d-c476ddb1956d?w=1000, http://d1f7f1axn40slq.cloudfront.net/ca9ef571-e71e-4754-a4b6-103544a69c55?w=1000, http://d1f7f1axn40slq.cloudfront.net/6d5a856d-aa80-4642-8376-abc9acf79605?w=1000, http://d1f7f1axn40slq.cloudfront.net/b0a04f37-57a3-43da-a22d-fec3364c0b12?w=1000");
        GalleryInfo galleryInfo2 = new GalleryInfo(new Date(), "2", new Date(), "Kabali - New Poster", "https://scontent.fblr1-1.fna.fbcdn.net/hphotos-xlt1/v/t1.0-9/12799062_1316673215016145_3779025844876778810_n.jpg?oh=d44e5818a881d4bdda35f4d6463baa1b&oe=57963055");
        GalleryInfo galleryInfo3 = new GalleryInfo(new Date(), "3", new Date(), "Kabali - Shooting spot stills", "http://moviegalleri.net/wp-content/gallery/dinesh-birthday-kabali/dinesh_birthday_celebration_kabali_shooting_spot_10f76a5.jpg, https://pbs.twimg.com/media/CPorleWWgAA9EQp.jpg, https://i.ytimg.com/vi/uA49Q3hyrEQ/maxresdefault.jpg, https://woodsproduc.s3.amazonaws.com/uploads/item_media/asset/6615/rajinikanth-kabali.jpg, https://pbs.twimg.com/media/CUpsiY8WwAI6hIb.jpg");
        GalleryInfo galleryInfo4 = new GalleryInfo(new Date(), "4", new Date(), "Kabali - Choco Statue", "https://pbs.twimg.com/media/Cd5LvgHWAAAoMN-.jpg, http://images.tollywoodbackstage.com/2016/04/rajini.jpg, https://scontent.xx.fbcdn.net/hphotos-xpt1/v/t1.0-9/12494860_1327579800592153_6094701059322657900_n.jpg?oh=3edc9ccc8e8fa05c0ef06e14f7c61f28&oe=578FC00C, https://scontent.xx.fbcdn.net/hphotos-xtp1/v/t1.0-9/12494708_1327579810592152_4345217241813117524_n.jpg?oh=88e90f06bbfe6a914a856322fe0ca801&oe=577CB45E");
        GalleryInfo galleryInfo5 = new GalleryInfo(new Date(), "5", new Date(), "Kabali On Sets", "http://chennai365.com/assets/Kabali-Movie-Stills-1-1.jpg, https://scontent.fmaa1-2.fna.fbcdn.net/hphotos-xfa1/v/t1.0-9/13100764_1343315789018554_2201595133546073452_n.jpg?oh=b601d51103fcb13007744e10c42d9668&oe=57B96171, https://scontent.fmaa1-2.fna.fbcdn.net/hphotos-xft1/v/t1.0-9/13102691_1343315792351887_1035110806795932531_n.jpg?oh=7e315368797557b695c40a70be9f8bc9&oe=57B6DFC3, https://scontent.fmaa1-2.fna.fbcdn.net/hphotos-xap1/v/t1.0-9/13043407_1343315882351878_8091868009233270113_n.jpg?oh=3e481c4e37471c012b6c1c02c512dc56&oe=57A4FAE1, https://scontent.fmaa1-2.fna.fbcdn.net/v/t1.0-9/13087392_1343315839018549_8513400031520605835_n.jpg?oh=22b350f83f68254c44c2be929042f8cf&oe=57720D76, https://scontent.fmaa1-2.fna.fbcdn.net/hphotos-xtf1/v/t1.0-9/13082629_1343315885685211_217981122052009595_n.jpg?oh=401fa12645e7d3556c66fd7fd30f9524&oe=57BF55EF, https://scontent.fmaa1-2.fna.fbcdn.net/hphotos-xat1/v/t1.0-9/13043549_1343315949018538_6205808917777642572_n.jpg?oh=5d3946c5d607736d2d5997b43e15cc73&oe=57AB5926");
        GalleryInfo galleryInfo6 = new GalleryInfo(new Date(), "6", new Date(), "Kabali Brand New Poster", "https://scontent.fdel1-2.fna.fbcdn.net/hphotos-xlt1/v/t1.0-9/13139284_1345459872137479_9040688115341524275_n.jpg?oh=b53fe46e05e4f3e207620e03c35bf9b2&oe=579CC50D");
        GalleryInfo galleryInfo7 = new GalleryInfo(new Date(), "7", new Date(), "Kabali Promotions in Malaysia", "https://scontent.fmaa1-1.fna.fbcdn.net/v/t1.0-9/13254307_1366029170080549_4422421801234839846_n.jpg?oh=bc1037dd8b2f8777589715c6f6606ca9&oe=57D5D0CD, https://scontent.fmaa1-1.fna.fbcdn.net/v/t1.0-9/13312718_1366029160080550_2564906464490249737_n.jpg?oh=4bc108451ca067dcb8cf87b96bd84e4c&oe=580F9E1C, https://scontent.fmaa1-1.fna.fbcdn.net/v/t1.0-9/13339629_1366029173413882_3729377424930025006_n.jpg?oh=7fdf0d2a07363df172202171149fa076&oe=57E1B8DF, https://scontent.fmaa1-1.fna.fbcdn.net/v/t1.0-9/13321958_1366029213413878_5656421457356234095_n.jpg?oh=c1b44b537eae7ee06a50628ca9b03362&oe=57D93739, https://scontent.fmaa1-1.fna.fbcdn.net/v/t1.0-9/13312603_1366029266747206_5484860979011769107_n.jpg?oh=9998cf14b5fe48fe8b3266735c11bd5a&oe=57CAE967, https://scontent.fmaa1-1.fna.fbcdn.net/v/t1.0-9/13315494_1366029296747203_5258221261743478178_n.jpg?oh=050274e54ff162674a102b3fa3dae9c8&oe=57D90012, https://scontent.fmaa1-1.fna.fbcdn.net/v/t1.0-9/13344800_1366029316747201_8231744281850002583_n.jpg?oh=6ba7322bee6362052397cbc94fb6aa8d&oe=57E5437A");
        GalleryInfo galleryInfo8 = new GalleryInfo(new Date(), "8", new Date(), "Kabali - Stunning New Posters", "https://scontent.fdel1-1.fna.fbcdn.net/v/t1.0-9/13413038_1371629016187231_6391978863989366012_n.jpg?oh=a3318beb1c841bb775b04a92b7d2f0ac&oe=57C6340F, https://scontent.fdel1-1.fna.fbcdn.net/v/t1.0-9/13344758_1371629002853899_8206225392719773224_n.jpg?oh=098b41d0699111a391e83738734083a0&oe=57C743B1, https://scontent.fdel1-1.fna.fbcdn.net/v/t1.0-9/13330992_1141992099219796_662927062815574899_n.jpg?oh=be971b575748cc720801fd4976f402c4&oe=57D4D527");
        GalleryInfo galleryInfo9 = new GalleryInfo(new Date(), "9", new Date(), "Kabali Official Tracklist !", "https://scontent.fdel1-2.fna.fbcdn.net/v/t1.0-9/13413090_1372544999428966_8505156012895328933_n.jpg?oh=05c9b4d3bb22a48b54c7a429e98d8017&oe=580FD411");
        GalleryInfo galleryInfo10 = new GalleryInfo(new Date(), "10", new Date(), "Official Airline Partner Kabali - Air Asia", "https://scontent.fblr1-1.fna.fbcdn.net/v/t1.0-9/13407218_708170345953356_8857484972562226218_n.jpg?oh=c23c531189e5d9ff073635ebb4645dea&oe=57D2ECCB, https://scontent.fblr1-1.fna.fbcdn.net/v/t1.0-9/13423897_708170315953359_8243695370868508029_n.jpg?oh=fa975006a8450c034ad740b923a0f7a4&oe=57D63C96");
        GalleryInfo galleryInfo11 = new GalleryInfo(new Date(), "11", new Date(), "Kabali - Audio CD and Cover", "https://scontent.fblr1-1.fna.fbcdn.net/v/t1.0-0/s480x480/13428358_1625467614437777_3033659838336295378_n.jpg?oh=6fc531527ebd5db116b3b022df1335ee&oe=57D0C591");
        GalleryInfo galleryInfo12 = new GalleryInfo(new Date(), "12", new Date(), "Kabali - Audio Launch Poster", "https://scontent-sin1-1.xx.fbcdn.net/v/t1.0-9/13412936_1097600150312308_5391630264429475520_n.jpg?oh=f3295444731a3c662d382f83d05f02e2&oe=580F6053");
        GalleryInfo galleryInfo13 = new GalleryInfo(new Date(), "13", new Date(), "Kabali Audio CD Received by Soundarya R. Ashwin", "https://scontent-sin1-1.xx.fbcdn.net/v/t1.0-9/13428475_1116476098411403_5155428528482461645_n.jpg?oh=46a10c35a4a8ae74a4dccfd508015598&oe=57D47596, https://scontent-sin1-1.xx.fbcdn.net/v/t1.0-9/13434749_1605211843123921_7278593661865214694_n.jpg?oh=d93f4ee8370da8305a7762a71da52188&oe=580AEFF2, https://scontent-sin1-1.xx.fbcdn.net/v/t1.0-9/13406736_1605211909790581_876098172237506613_n.jpg?oh=772d13771348e008907ccbb63f05a153&oe=57D62691, https://scontent-sin1-1.xx.fbcdn.net/v/t1.0-9/13417473_1605211919790580_8948952843166238717_n.jpg?oh=27715f462ac06487cce30779623f421e&oe=580B3F17");
        GalleryInfo galleryInfo14 = new GalleryInfo(new Date(), "14", new Date(), "Soundarya with Kabali Audio CD", "https://scontent-sin1-1.xx.fbcdn.net/v/l/t1.0-9/13432409_1097600323645624_335069263340379369_n.jpg?oh=807826cd1b306fd67605fc173ca857be&oe=57D5D7F5, https://scontent-sin1-1.xx.fbcdn.net/v/t1.0-9/13432443_1116476078411405_233220933789627801_n.jpg?oh=21caad6ea515174ec041f111c80fd3c6&oe=580F82A7");
        GalleryInfo galleryInfo15 = new GalleryInfo(new Date(), "15", new Date(), "Kabali Exclusive HD Posters", "https://s3-ap-southeast-1.amazonaws.com/kollywood/kabali/Posters+and+Stills/audio.jpg, https://s3-ap-southeast-1.amazonaws.com/kollywood/kabali/Posters+and+Stills/airasia.jpg");
        GalleryInfo galleryInfo16 = new GalleryInfo(new Date(), "16", new Date(), "Kabali Daaa", "https://s3-ap-southeast-1.amazonaws.com/kollywood/kabali/Posters+and+Stills/new+stunning.jpg, https://s3-ap-southeast-1.amazonaws.com/kollywood/kabali/Posters+and+Stills/standing.jpg");
        GalleryInfo galleryInfo17 = new GalleryInfo(new Date(), "17", new Date(), "Thalaivar with Villains", "https://s3-ap-southeast-1.amazonaws.com/kollywood/kabali/Posters+and+Stills/withvillains.jpg");
        GalleryInfo galleryInfo18 = new GalleryInfo(new Date(), "18", new Date(), "Kabali HD Audio Launch Poster", "https://s3-ap-southeast-1.amazonaws.com/kollywood/kabali/Posters+and+Stills/audiolaunch.jpg");
        GalleryInfo galleryInfo19 = new GalleryInfo(new Date(), "19", new Date(), "Kabali Marana Mass Poster", "https://s3-ap-southeast-1.amazonaws.com/kollywood/kabali/Posters+and+Stills/maranamass.jpg");
        GalleryInfo galleryInfo20 = new GalleryInfo(new Date(), "20", new Date(), "Kabali Exclusive Audio Launch Stills - 1", "https://s3-ap-southeast-1.amazonaws.com/kollywood/kabali/audio_stills/aud3.jpg, https://s3-ap-southeast-1.amazonaws.com/kollywood/kabali/audio_stills/aud4.jpg, https://s3-ap-southeast-1.amazonaws.com/kollywood/kabali/audio_stills/aud2.jpg, https://s3-ap-southeast-1.amazonaws.com/kollywood/kabali/audio_stills/aud1.jpg");
        GalleryInfo galleryInfo21 = new GalleryInfo(new Date(), "21", new Date(), "Kabali Exclusive Audio Launch Stills - 2", "https://s3-ap-southeast-1.amazonaws.com/kollywood/kabali/audio_stills/aud6.jpg, https://s3-ap-southeast-1.amazonaws.com/kollywood/kabali/audio_stills/aud7.jpg, https://s3-ap-southeast-1.amazonaws.com/kollywood/kabali/audio_stills/aud8.jpg, https://s3-ap-southeast-1.amazonaws.com/kollywood/kabali/audio_stills/aud5.jpg");
        GalleryInfo galleryInfo22 = new GalleryInfo(new Date(), "22", new Date(), "Kabali Making Stills", "https://scontent-sin1-1.xx.fbcdn.net/v/t1.0-9/13394197_1342798122415676_2788202514459301243_n.jpg?oh=e47e00ea2e358b37b14de1430f1a9a2d&oe=5808EE3F, https://scontent-sin1-1.xx.fbcdn.net/v/t1.0-9/13445317_1342798245748997_8607463148397296073_n.jpg?oh=230125fc938f7fefd32a5f583eb71ec2&oe=57C6B571, https://scontent-sin1-1.xx.fbcdn.net/v/t1.0-9/13450934_1342798339082321_3904625684993922221_n.jpg?oh=0f4bfacfc5523c0857a15d08942b421d&oe=57C10377");
        GalleryInfo galleryInfo23 = new GalleryInfo(new Date(), "23", new Date(), "Thalaivar with Radhika Apte", "https://scontent-sin1-1.xx.fbcdn.net/t31.0-8/13417019_813995235367949_1296623952239282735_o.jpg");
        GalleryInfo galleryInfo24 = new GalleryInfo(new Date(), "24", new Date(), "Thalaivar Neruppu Daa !", "https://scontent.fmaa1-2.fna.fbcdn.net/v/t1.0-9/13412952_1606136583031447_943611016648784109_n.jpg?oh=bce2c78435a5eff1a277773d6df22947&oe=57CAB0E7");
        GalleryInfo galleryInfo25 = new GalleryInfo(new Date(), "25", new Date(), "Kabali Daa !", "https://scontent.fmaa1-2.fna.fbcdn.net/v/t1.0-9/13394007_1038272329613612_526766241353317321_n.jpg?oh=616900abc1b2cf97c9898a713bc9e745&oe=580A429C");
        GalleryInfo galleryInfo26 = new GalleryInfo(new Date(), "26", new Date(), "Thalaivar Dharisanam..", "https://scontent.fmaa1-2.fna.fbcdn.net/v/t1.0-9/13428396_1738850053070963_4529371538736541175_n.jpg?oh=9f87f8c9eaa428a34871bf84b611d404&oe=57CF5A35");
        GalleryInfo galleryInfo27 = new GalleryInfo(new Date(), "27", new Date(), "Thats Thalaivar For You!", "https://scontent.fmaa1-2.fna.fbcdn.net/v/t1.0-9/13406941_1591795431151061_1937880960060871709_n.jpg?oh=ef356510e9c000fb1f756416fbcc2a94&oe=57C1F569");
        GalleryInfo galleryInfo28 = new GalleryInfo(new Date(), "28", new Date(), "Fastest Ever !", "https://scontent.fmaa1-2.fna.fbcdn.net/v/t1.0-9/13450311_1606857996292639_8203629786313489671_n.jpg?oh=8703b0efbc9a1b762d6eac95fb4ebd2b&oe=57FC0F34");
        GalleryInfo galleryInfo29 = new GalleryInfo(new Date(), "29", new Date(), "Kabali Swag", "https://scontent.fmaa1-2.fna.fbcdn.net/v/t1.0-9/13428490_1039192079503713_941896075706069522_n.jpg?oh=6225cf5af169a6117b5e645d6e2cf82a&oe=57FFA5A0");
        GalleryInfo galleryInfo30 = new GalleryInfo(new Date(), "30", new Date(), "Thalaivar Adhiradi !!", "https://scontent.fdel1-1.fna.fbcdn.net/v/t1.0-9/13442202_1771926889709681_6778418231997193669_n.jpg?oh=b80a86ccda6389825bb56448033becc3&oe=57D0FCD6");
        GalleryInfo galleryInfo31 = new GalleryInfo(new Date(), "31", new Date(), "Sparking Kabali !", "https://scontent.fdel1-1.fna.fbcdn.net/v/t1.0-9/13532844_1756889457860373_2092734382658714257_n.jpg?oh=31e0f71925ec1b1f73e1bcf68c55a085&oe=580DB534, https://scontent.fdel1-1.fna.fbcdn.net/v/t1.0-9/13501883_1756889461193706_7008485531367815237_n.jpg?oh=39b82ba33fd30747dccb337aad522b1e&oe=5806FEAE");
        GalleryInfo galleryInfo32 = new GalleryInfo(new Date(), "32", new Date(), "Exclusive Stills", "https://scontent.fdel1-1.fna.fbcdn.net/v/t1.0-9/13521996_500137160185468_2465941523946363634_n.jpg?oh=9257ab4f98b51889c7c8f78ccb83230f&oe=57F9A777, https://scontent.fdel1-1.fna.fbcdn.net/v/t1.0-9/13537664_500137210185463_4005522697663981733_n.jpg?oh=3c69719ca831f2ffb67f11a2de563ee6&oe=57F45DDA, https://scontent.fdel1-1.fna.fbcdn.net/v/t1.0-9/13529137_500137213518796_9193439803020722630_n.jpg?oh=0ddab5aa623e9ebeb7a40b263a29dab0&oe=57F474C3, https://scontent.fdel1-1.fna.fbcdn.net/v/t1.0-9/13507279_500137206852130_6699169604341833332_n.jpg?oh=88d3b06bf2541f7d91e4c95c1664f407&oe=5803FCEC");
        GalleryInfo galleryInfo33 = new GalleryInfo(new Date(), "33", new Date(), "Exclusive Stills - 2", "https://scontent.fdel1-1.fna.fbcdn.net/v/t1.0-9/13592268_500137270185457_6246579915509678954_n.jpg?oh=98d32f114fdaac405172ef7ab4a0db73&oe=57FE2C9F, https://scontent.fdel1-1.fna.fbcdn.net/v/t1.0-9/13509116_500137286852122_7133882645530815856_n.jpg?oh=2bd07e7e748ad892387bde4f7e409f15&oe=58080462, https://scontent.fdel1-1.fna.fbcdn.net/v/t1.0-9/13592734_500137290185455_5284751822006730764_n.jpg?oh=060cd79701ba00cbaaf1f162f8c5294a&oe=57FE546F");
        GalleryInfo galleryInfo34 = new GalleryInfo(new Date(), "34", new Date(), "Love Towards  Kabali!", "https://scontent.fmaa1-2.fna.fbcdn.net/v/t1.0-9/13620784_1618723378439434_6361582420016261709_n.jpg?oh=67e4c267310f82407e17f09a23325a3a&oe=582F65CD");
        GalleryInfo galleryInfo35 = new GalleryInfo(new Date(), "35", new Date(), "Kabali Swag !", "https://scontent.fmaa1-2.fna.fbcdn.net/v/t1.0-9/13669672_1763288560553796_6004316428938311219_n.jpg?oh=a544e891186689cf82b8f4630145d40b&oe=57F9652D");
        GalleryInfo galleryInfo36 = new GalleryInfo(new Date(), "36", new Date(), "Kabali New Posters", "https://scontent.fmaa1-1.fna.fbcdn.net/v/t1.0-9/13726781_1764192373796748_1900302615299837559_n.png?oh=2c81727e31370cf3af8d2678c9c78e92&oe=57F41BCD, https://scontent.fmaa1-1.fna.fbcdn.net/v/t1.0-9/13669227_1764192340463418_3634116668779360380_n.png?oh=24059f7c971b439e78e5e464140cc02c&oe=582D2C64, https://scontent.fmaa1-1.fna.fbcdn.net/v/t1.0-9/13716159_1764192307130088_5209022623848759584_n.png?oh=4a835cca854c18e630d3a5f687bd284e&oe=5831177B, https://scontent.fmaa1-1.fna.fbcdn.net/v/t1.0-9/13680541_1764192417130077_2505835535488305816_n.png?oh=d1e5b04ef7fbb498b840dc2ec641b8fc&oe=57E9E06E");
        GalleryInfo galleryInfo37 = new GalleryInfo(new Date(), "37", new Date(), "Mass Overloaded!", "https://scontent.fmaa1-1.fna.fbcdn.net/v/t34.0-12/13714538_1052319771526468_1840666244_n.jpg?oh=bc53de5a180d4868ed37ec87164f631d&oe=57906AEA");

        // The add order sets the list order passed to the adapter: ids 22 to 37 come first, then
        // ids 1 to 21. To move an entry, reorder these calls; changing its id string does not move
        // it.
        galleries.add(galleryInfo22);
        galleries.add(galleryInfo23);
        galleries.add(galleryInfo24);
        galleries.add(galleryInfo25);
        galleries.add(galleryInfo26);
        galleries.add(galleryInfo27);
        galleries.add(galleryInfo28);
        galleries.add(galleryInfo29);
        galleries.add(galleryInfo30);
        galleries.add(galleryInfo31);
        galleries.add(galleryInfo32);
        galleries.add(galleryInfo33);
        galleries.add(galleryInfo34);
        galleries.add(galleryInfo35);
        galleries.add(galleryInfo36);
        galleries.add(galleryInfo37);
        galleries.add(galleryInfo1);
        galleries.add(galleryInfo2);
        galleries.add(galleryInfo3);
        galleries.add(galleryInfo4);
        galleries.add(galleryInfo5);
        galleries.add(galleryInfo6);
        galleries.add(galleryInfo7);
        galleries.add(galleryInfo8);
        galleries.add(galleryInfo9);
        galleries.add(galleryInfo10);
        galleries.add(galleryInfo11);
        galleries.add(galleryInfo12);
        galleries.add(galleryInfo13);
        galleries.add(galleryInfo14);
        galleries.add(galleryInfo15);
        galleries.add(galleryInfo16);
        galleries.add(galleryInfo17);
        galleries.add(galleryInfo18);
        galleries.add(galleryInfo19);
        galleries.add(galleryInfo20);
        galleries.add(galleryInfo21);

    }


    /**
     * Factory with no arguments; the fragment takes no Bundle, because all of its data comes from
     * buildGalleryList.
     */
    public static GalleryFragment newInstance() {

        return new GalleryFragment();
    }

    /**
     * Looks up every widget in the inflated layout and configures it; every other method that
     * touches these fields depends on this having run first.
     */
    private void initViews(View v) {
        recyclerView = (RecyclerView) v.findViewById(R.id.recyclerView);
        // Tells the RecyclerView that adapter content changes do not change its own size.
        recyclerView.setHasFixedSize(true);

        // LinearLayoutManager built with only a context gives a vertical, top-to-bottom list.
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        progressBar = (SmoothProgressBar) v.findViewById(R.id.listProgressBar);
        // The progress bar cycles through the colors in the gplus_colors integer array resource.
        progressBar.setSmoothProgressDrawableColors(getResources().getIntArray(R.array.gplus_colors));

        noListLayout = (RelativeLayout) v.findViewById(R.id.noListRL);
        errorText = (TextView) v.findViewById(R.id.errorTV);
        noListImage = (ImageView) v.findViewById(R.id.noListIV);
        loadLayout = (RelativeLayout) v.findViewById(R.id.loadView);
        swipeRefresh = (SwipeRefreshLayout) v.findViewById(R.id.activity_main_swipe_refresh_layout);
        // The refresh spinner cycles through these four colors: the app's primary and accent
        // colors, then two platform colors.
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent, android.R.color.holo_orange_light, android.R.color.holo_blue_light);
    }

    /**
     * Single entry point for loading data, used for the first load in onViewCreated. Its package
     * visibility lets same-package classes, such as the refresh and retry listeners that receive
     * this fragment, call it too.
     */
    final void refreshData() {
        if (AppUtils.isNetworkAvailable(getActivity())) {
            populateList();
        } else {
            // Without a connection the list is left untouched, but the swipe spinner must still be
            // stopped, otherwise it would keep spinning after a failed pull.
            swipeRefresh.setRefreshing(false);
            showError(R.drawable.ic_no_network, getString(R.string.network_error));
        }
    }

    /**
     * Inflates fragment_toplist without attaching it to container (false), because the fragment
     * framework attaches the returned view itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_toplist, container, false);
    }

    /**
     * Replaces the list with the error panel showing the given icon and message, then makes the
     * whole panel a retry target. It is called with either the no-network or the no-results icon
     * and string.
     */
    public void showError(int icon, String error) {
        // Only the no-results message is shown as-is; any other message gets the tap_here_retry
        // string appended, so the network error reads as network_error followed by tap_here_retry.
        String errorText = !error.equals(getString(R.string.no_results)) ? error + getString(R.string.tap_here_retry) : error;
        // Stops the spinner here too, so it never stays on when an error ends a refresh.
        swipeRefresh.setRefreshing(false);
        // INVISIBLE hides the list but keeps its layout space, unlike the GONE used for
        // loadLayout.
        recyclerView.setVisibility(View.INVISIBLE);
        loadLayout.setVisibility(View.GONE);
        noListLayout.setVisibility(View.VISIBLE);
        noListImage.setImageResource(icon);
        this.errorText.setText(errorText);
        // A new ToplistRetryListener replaces any earlier click listener on the panel each time an
        // error is shown; it is attached even for the no-results case.
        noListLayout.setOnClickListener(new ToplistRetryListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Declares that this fragment takes part in the options menu, so the host will ask it for
        // menu items.
        setHasOptionsMenu(true);
    }

    /**
     * Runs once the layout from onCreateView exists. The steps must stay in this order: initViews
     * first, because refreshData and the listener setup use the views it binds.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        initViews(view);
        // Reads the mobile number of the saved user from AppUtils into mobileNumber on each view
        // creation.
        mobileNumber = AppUtils.getSavedUser(getActivity()).getMobile();

        // The first load happens immediately, before a swipe listener exists, so a swipe cannot
        // start a second refresh during it.
        refreshData();
        // Each pull-to-refresh gesture is handled by a ToplistRefreshListener that receives this
        // fragment.
        swipeRefresh.setOnRefreshListener(new ToplistRefreshListener(this));
    }


}
