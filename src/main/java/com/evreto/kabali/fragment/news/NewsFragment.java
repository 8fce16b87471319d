/*
 * Shows a pull-to-refresh list of news items that are built in code, not fetched. After the view
 * exists, onViewCreated binds the widgets, reads the saved user's mobile value and calls loadData.
 * loadData checks that a network is available and then either runs showNews or shows the offline
 * error panel. showNews refills the shared newsList through populateNews, puts it in a new
 * NewsAdapter on the RecyclerView and registers the item click listener again. showError swaps the
 * list for an icon-and-text panel whose tap goes to a retry listener, and swipes go to a refresh
 * listener; both listeners get this fragment.
 */
package com.evreto.kabali.fragment.news;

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
import com.evreto.kabali.adapter.NewsAdapter;
import com.evreto.kabali.helper.AppUtils;
import com.evreto.kabali.helper.ItemClickSupport;
import com.evreto.kabali.model.NewsInfo;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.util.ArrayList;
import java.util.Date;

/**
 * The view fields below stay null until bindViews runs from onViewCreated, so loadData, showNews
 * and showError must not be called before then. Each of them dereferences those views at once.
 */
public class NewsFragment extends Fragment {

    private RecyclerView recyclerView;
    /**
     * Assigned only in showNews, and replaced by a new NewsAdapter on each call, so it always
     * holds the list as populateNews last left it.
     */
    private RecyclerView.Adapter newsAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Its spinner is stopped by showNews, loadData's offline branch and showError, so a swipe
     * always ends with the spinner off, whichever path the load takes.
     */
    SwipeRefreshLayout refreshLayout;
    int offset = 0, pageSize = 20;
    SmoothProgressBar progressBar;
    RelativeLayout noListLayout, loadView;
    ImageView noListImage;
    TextView errorText;
    /**
     * Created once with the fragment and never reassigned. populateNews clears and refills this
     * same instance, so after each call it holds exactly the 19 bundled items.
     */
    ArrayList<NewsInfo> newsList = new ArrayList<NewsInfo>();
    /**
     * Set in onViewCreated from AppUtils.getSavedUser, once each time the view is created.
     */
    String mobile;
    /**
     * When pendingLoad is true, showNews leaves the full-screen loading view as it is. loading is
     * true only while showNews runs. showNews clears both at its end.
     */
    boolean pendingLoad,loading;
    /**
     * Cleared by showNews at the end of each load, together with the other two flags.
     */
    boolean busy;

    /**
     * Fills the list with the bundled news and shows it
     */
    private void showNews() {
        // Set on entry and cleared on the last lines, so it reads true only inside a running
        // showNews call.
        loading = true;
        // The full-screen loading view is shown only for a fresh load, where pendingLoad is false;
        // a pending load keeps whatever is on screen.
        if (!pendingLoad) {
            loadView.setVisibility(View.VISIBLE);
        }
        // Hides any error panel left by an earlier offline or empty result, so a retry or refresh
        // starts from the list state and not the error state.
        noListLayout.setVisibility(View.GONE);
        // Refilled before the emptiness check, so the check sees this call's contents and not the
        // previous ones.
        populateNews();
        // An empty list shows the no-results icon and text. showError leaves that text without the
        // retry suffix because it equals R.string.no_results.
        if (newsList.size() == 0) {
            showError(R.drawable.ic_no_results, getString(R.string.no_results));
        }
        // Hidden whichever branch ran above, so the loading view never outlasts the call.
        loadView.setVisibility(View.GONE);
        // A new adapter is built on each call instead of notifying the old one; getActivity()
        // supplies the context it needs.
        newsAdapter = new NewsAdapter(newsList, getActivity());
        recyclerView.setAdapter(newsAdapter);
        recyclerView.setVisibility(View.VISIBLE);
        // Stops the spinner when the load came from a swipe; when nothing is spinning,
        // setRefreshing(false) has no visible effect.
        refreshLayout.setRefreshing(false);
        // Resets the flags so the next call shows the loading view again and nothing is marked as
        // running.
        pendingLoad = false;
        busy = false;
        loading = false;
        // Runs after the adapter is set, and each call creates a new NewsItemClickListener that
        // gets this fragment.
        setItemClickListener();
    }

    /**
     * Hooks item taps on the current recyclerView to a listener that holds this fragment, through
     * the ItemClickSupport helper.
     */
    private void setItemClickListener() {
        // Register the listener with the support
        ItemClickSupport.from(recyclerView).setOnItemClickListener(new NewsItemClickListener(NewsFragment.this));
    }

    /**
     * PopulateNews List
     */

    private void populateNews() {
        // Clearing first keeps repeated refreshes from piling up copies: each call leaves 19
        // items, not 19 more each time.
        newsList.clear();

        // Each item passes, in order, an id string, an image URL, a date, the body text, a page
        // link, a second date, a headline and the literal four-letter string "null", which is not
        // a null reference. Both dates are new Date() taken at build time, so all items carry
        // nearly the same time, taken again on every refresh.
        NewsInfo n1 = new NewsInfo(
                "1",
                "http://cdn.kollytalk.com/wp-content/uploads/2016/05/Kabali-Official-Teaser.jpg",
                new Date(),
                "Director Ranjith has shown the world that Superstar is not just a word and it’s an emotion, which people will express only after seeing the phenomenon named Rajinikanth on big screen. Well, we are very much aware of the fact that the team has just released the teaser and there is a long way for the film release but this one minute video cut is more than enough to rejoice. Rajinikanth’s swag along with his typical dialogue delivery have been well supported by the adrenaline rushing background score with two words describing the characteristics of superstar, those two words are Nerupudaa Nerungudaaa",
                "https://social.example/page/",
                new Date(),
                "Amazing Response for Kabali Teaser", "null");


        // The ids run as strings from "1" to "19", one per item. The id does not set the display
        // order; the add calls at the end do.
        NewsInfo n2 = new NewsInfo(
                "2",
                "https://scontent.fdel1-2.fna.fbcdn.net/v/t1.0-9/13256011_1361297043887095_6435082000111952234_n.jpg?oh=19cfeb408c1cf32fbf7b65de536d222b&oe=579A957F",
                new Date(),
                "We all know that Superstar Rajinikanth's Kabali has a strong connect to Malaysia. More that half of the film was shot in the beautiful locales of Malaysian Islands. And, if of course we cannot forget the great reception that out Superstar got in the country. Now, Kabali has created a record in Malaysia--the Superstar-starrer has received the honour of being the first Tamil film to be dubbed in Malay. Directed by Pa Ranjith and produced by Thanu, the film also stars Radhika Apte, Dhaniskaa, and Kishore in prominent roles. Santosh Narayanan has composed the music tracks. The audio launch is likely to take place in June while the film will hit the screens on July 1.",
                "https://social.example/page/",
                new Date(),
                "Kabali Creates Another Record", "null");


        // Every item passes the same page link, so only the id, image, body and headline tell the
        // items apart.
        NewsInfo n3 = new NewsInfo(
                "3",
                "https://scontent.fdel1-2.fna.fbcdn.net/v/t1.0-9/13096086_1348334565183343_1491611399057082965_n.jpg?oh=f4c42e39b801c5f1980d785110741626&oe=57A6EE0C",
                new Date(),
                "After Paradesi, Ya Ya and Thiranthidu Sese and Dhanshika have acted in few movies, and of it Kabali is the special one. It was said that she has acted as Rajini’s daughter in the movie, but photos were released that she has acted as a woman gangster in that movie. Dhanshika has acted in action roles in Kabali. Earlier she was called as Paradesi Dhanshika, but now she is been called as Kabali Dhanshika. Before the release of Kabali, she was booked to act as a heroine under the direction of Pratap Pothan along with Madhavan and Dulquer Salmaan. This movie will be made in Tamil and Malayalam languages and she feels happy as before the release of Kabali she is been recognized as an actress and she has decided to act in the heroine role. It is also said that she was booked to act as a heroine in Samutrakani’s direction movie and the movie is stopped temporarily",
                "https://social.example/page/",
                new Date(),
                "Kabali Dhanshika’s New Avatar!", "null");

        // Long bodies are passed whole as one string literal; any shortening for display is up to
        // the adapter, not this method.
        NewsInfo n4 = new NewsInfo(
                "4",
                "https://scontent.fdel1-2.fna.fbcdn.net/v/t1.0-9/13138728_1346042798745853_1166137754313813297_n.jpg?oh=9a94123628fcbf099f370a20ba05c65b&oe=57A574D4",
                new Date(),
                "KALAIPPULI S THANU Proudly Presents, Padma Vibhushan Superstar RAJINIKANTH in KABALI- 2016 Tamil movie Official Teaser Written and Directed by Pa.RANJITH Kabali movie also features Radhika Apte, Nassar, Winston Chow, Roshan, Dinesh Ravi, Dhansika, Kalaiyarasan, John Vijay, Kishore, Riythvika, among others. Written & Directed by : Pa.Ranjith Music : Santhosh Narayanan D.O.P : Murali.G Editor : Praveen K.L Art : Tha.Ramalingam Stunts : Anbariv Sound Designer : Anthony Bj Reuben Choreography : Sathish Lyrics: Kabilan, Gana bala, Umadevi, Arun Kumar Co-Director : Suresh Mari, Akiran, Franklin Jacob, Vicram Lachumanam Associate Director : Athiyanathirai, B. Vetriselvan, R.Ramesh, N. Sridhar Raj Costume Designer : Anuvardhan, Niranjani Ahathian, Selvam Makeup : Banu, Shanmugam Stills: R.S. Raja Publicity Designer: Vinci Raj, Red dot Pawan PRO: Diamond Babu, Riyaz Production Executive: R.Rakesh, Dharmaraja, V.Venkatesh Prodution Coordinator : C.Elangovan, P.Magesh, Ilan Kumaran Line Producer : Sangili Murugan CO PRODUCER: D.PARANTHAMAN, A.K.NATRAJ",
                "https://social.example/page/",
                new Date(),
                "Kabali Official Teaser Added!", "null");

        NewsInfo n5 = new NewsInfo(
                "5",
                "https://scontent.fdel1-2.fna.fbcdn.net/v/t1.0-9/13139309_1345413835475416_7462426343759845044_n.jpg?oh=f775d943d30c44e2a516d04412ce2b71&oe=57AF0ECC",
                new Date(),
                "The teaser of Rajinikanth’s Kabali will be released tomorrow at 11 AM in the official YouTube channel of producer Kalaipuli S Thanu. Everyone is eagerly waiting for the teaser, which will reportedly run for a duration of 65 seconds. Director Ranjith and team have locked the teaser after watching the final edit in Prasad Lab yesterday where the entire team of Kabali have been camping for the past few days to work on the film’s post production and the teaser. Thanu is planning to launch the film’s audio composed by Santhosh Narayanan in Malaysia by mid-June. The film is gearing up for release on July 7th for the EID festival weekend.",
                "https://social.example/page/",
                new Date(),
                "Kabali Teaser Time Revealed!", "null");

        NewsInfo n6 = new NewsInfo(
                "6",
                "https://scontent.fdel1-2.fna.fbcdn.net/hphotos-xfa1/v/t1.0-9/13061926_1339097606107039_902311832703931147_n.jpg?oh=e8924a3350886bbc03e489fd0a0c6853&oe=57B6E8EF",
                new Date(),
                "If all goes well, Superstar Rajinikanth’s Kabali teaser will be releasing on May 1st ie., on Thala Ajith’s birthday and also the theme of the story is about workers so the team feel that May 1st will be an ideal date to release the first look. Earlier, Kabali’s director Ranjith thought that the film should have a theatrical release on May 1st but due to Theri and post production issues, they couldn’t release. Produced by Kalaipuli S Thanu, Kabali has Radhika Apte as Rajinikanth’s romantic interest and Dhanshikaa as his daughter. Audio launch of Kabali will be in Malaysia but the exact date has to be announced.",
                "https://social.example/page/",
                new Date(),
                "Kabali Teaser on Ajith’s Birthday!", "null");

        NewsInfo n7 = new NewsInfo(
                "7",
                "https://scontent.fdel1-2.fna.fbcdn.net/v/t1.0-9/13178601_1354876927862440_2486192867165708464_n.jpg?oh=682e8bafcbb2a3f02707ffb797fc7081&oe=57E4CE1E",
                new Date(),
                "Kalaipuli S Thanu’s official Public Relations Manager, Diamond Babu has announced on Twitter that the producer’s prestigious film, Kabali starring Superstar Rajinikanth will be releasing on July 1st. Official Announcement !!!DASHING, STYLISH THALAIVAR #superstarrajini’s much awaited #Kabali will hit the screen on JULY 1st.!!! , posted Diamond Babu on his Facebook page. There is a tremendous expectations for Kabali among Superstar Rajinikanth\u00e2\u20ac\u2122s fans across the globe that the teaser itself was watched by 17 million people on YouTube. Ranjith of Madras fame has directed Kabali in which Superstar Rajinikanth will be seen as a retired gangster, who visits Malaysia to get back his daughter played by Dhanshikaa.",
                "https://social.example/page/",
                new Date(),
                "Kabali Will Hit the Screen on July 1st!", "null");

        NewsInfo n8 = new NewsInfo(
                "8",
                "http://media.newindianexpress.com/Rajini-Kabali-Teaser.jpg/2016/05/01/article3410075.ece/alternates/w620/Rajini-Kabali-Teaser.jpg",
                new Date(),
                "Recently Kabali teaser was launched and it has received appreciations from many and same way the movie is anticipated in a big way. As far as Tamil cinema is concerned Enthiran movie is the only movie which has received more collection for the box office. Kabali movie producer Kalaipuli S. Thanu has currently planned to release the movie worldwide more grandly. The movie will also be screened in China and many more countries in the world. As it is a gangster movie it will be welcomed all over by people from different walks of life. Many have started to speak after seeing Rajini’s style and acting in the movie and are very eager to watch the movie. The producer has planned to earn around 300 crores as the collections, which will be more than the Enthirans collections.",
                "https://social.example/page/",
                new Date(),
                "Kabali’s Expected Pre-Release Business Collection is 300 Crores!", "null");

        NewsInfo n9 = new NewsInfo(
                "9",
                "https://scontent.fdel1-2.fna.fbcdn.net/hphotos-xpt1/v/t1.0-9/13043266_1340060512677415_1319801563668484174_n.jpg?oh=ddeedd9038610eb97131be2d39e7be7c&oe=5776AC4E",
                new Date(),
                "We all know that Madras actor Kalaiyarasan will play a crucial role in Superstar Rajinikanth's Kabali. The latest is that the actor's character will be based in Malaysia and will be trying his hands at the Malay language too. An excited Kalai shared his dubbing experience on his microblogging page,Kabali dubbing begins.. With My Malay Lang guru Vicram Lachumanam. Produced by V Creations and directed by Pa Ranjith, the film has Radhika Apte, Dhanishkaa and Kishore in important roles. The teaser of the film is likely to be out on May 1.",
                "https://social.example/page/",
                new Date(),
                "Kalaiyarasan to Speak Malay!", "null");

        // The body text is stored as written, typographic quotes included, so any text change goes
        // straight into the literal.
        NewsInfo n10 = new NewsInfo(
                "10",
                "http://static.dnaindia.com/sites/default/files/2016/03/03/433283-radhika.jpg",
                new Date(),
                "Radhika Apte, heroine of superstar Rajinikanth in his upcoming film Kabali, has lavished praise on the superstar by terming him as the most ‘wonderful human being’ she had ever come across. Speaking to newsmen recently, Radhika shared her experience of working with the man of the masses whose fan base across the globe is matchless. I had heard a lot about Rajini, the superstar but I realized what a great human being he is. In fact, I’d say that the offer to star opposite him is a once-in-a-lifetime experience given by God. I had never come across such a great human being who is so simple, humble and humane in nature. I’m not sure if I would ever meet such a person again in future. Rajini is the epitome of simplicity. I’m not a very popular actress and haven’t even made my mark in Tami films but Rajini waited with the crew for my arrival on the first day of my shoot which embarrassed me. He put me to ease and asked me to relax and then perform before the camera. He is such a huge superstar, really! she said. Radhika also revealed that Kabali would be a very different experience for Rajini’s fans. Rajini has shown quite a few dimensions of him as an actor; his fans would feast on the film when it releases, Radhika",
                "https://social.example/page/",
                new Date(),
                "Rajini’s Simplicity and Humanity is Unbelievable, Says Radhika Apte!", "null");

        NewsInfo n11 = new NewsInfo(
                "11",
                "https://scontent.fdel1-2.fna.fbcdn.net/v/t1.0-9/13102637_1348149535201846_2617001839153958551_n.jpg?oh=6f07e5ab7474e60507acb953612437b2&oe=57A8D931",
                new Date(),
                "The whole of India in general and Bollywood in particular has been watching in awe as the teaser of superstar Rajinikanth’s Kabali has been rocking the Net for the past three days by registering a whopping 9 million views/downloads in 72 hours. In the meantime, rumours are doing rounds in Kollywood and on Internet as to what could be the script of the film. Rajini, as is seen in the teaser, appears in two different roles: one of the ageing don and another in his youthful appearance, which sure resembles his looks in films such as Johnny in the early eighties. Rajini’s fans are mighty happy at the looks of their Thalaivar in Kabali and can’t wait till the film hits the screens. Pa. Ranjith has been keeping the script under wraps and in tight secrecy but as per the script doing rounds on the Net, Rajini plays a don in the film whose major assignment is to rescue and retrieve Tamils who go abroad in search of better job opportunities but fall prey to anti-social elements who treat them as bonded labour. As per the available script, Rajini plays a popular don and after many years, he retires from his life as a don and serves as the go-to man in meeting the needs of the poor. After watching from close quarters the troubles Tamils face in Malaysia, he takes on the avatar of a don again, destroys the enemies and rescues Tamils! Wait for a few weeks to confirm the story when the film hits the screens!",
                "https://social.example/page/",
                new Date(),
                "Is this the Story of Rajini’s Kabali?", "null");

        NewsInfo n12 = new NewsInfo(
                "12",
                "http://data1.ibtimes.co.in/en/full/596491/rajinikanth-kabali.jpg",
                new Date(),
                "Nothing can stop Superstar Rajinikanth's Kabali from making and breaking records. Within 60 hours, the electrifying teaser has received 10 million views and 3.2 million likes on Youtube. This is the highest ever for any Tamil video. Earlier, Vijay's Theri teaser received 10 million likes but that was achieved over a course of three months. For Rajinikanth, it just takes 60 hours. Now, that's the Thalaivar effect. Produced by Thanu, the thriller narrates the story of Kabali, a middle-aged gangster who comes out of his past to lead a normal life. He is short-tempered but exudes with self-confidence. When his past starts to haunts him, he has to go back to his real self. Interestingly, director Pa Rajinth has already revealed that the film will not have any regular punches but would definitely have few meaningful dialogues.",
                "https://social.example/page/",
                new Date(),
                "Its Kabali Daa!", "null");

        NewsInfo n13 = new NewsInfo(
                "13",
                "http://todaynewtrend.com/wp-content/uploads/2015/09/rajini.jpg",
                new Date(),
                "Superstar Rajinikanth’s upcoming Tamil gangster drama Kabali\u009d will hit the marquee on July 1, a source said. The film was earlier slated to release in June. It has been now pushed to July 1. The makers had also planned to release on July 7 but have advanced the release to avoid a clash with Salman Khan’s Sultan a source from the film unit told IANS. Directed by Pa. Ranjith, Kabali is the story of the rise of a gangster from rags-to-riches. The makers are currently busy with the post-production work and dubbing. Taiwanese actor Winston Chao joined the team on Wednesday in the city to dub his lines. Also starring Radhika Apte, Dinesh, Kalaiarasan, Dhansikaa and Ritwika, the film is produced by Kalaipuli S.",
                "https://social.example/page/",
                new Date(),
                "Rajinikanth’s Kabali to Release on July 1st!", "null");

        NewsInfo n14 = new NewsInfo(
                "14",
                "http://i.ndtvimg.com/i/2014-12/rajinikanth_640x480_41418353473.jpg",
                new Date(),
                "Earlier Rajini was acting in negative roles and after he has gained good name and star value, he has changed the story positively and it was mainly based on helping the poor people. Because of these characters he has become a star within a short period of time. He has acted in Mannan, Uzhaippali movies were the boss tortures the employees and he has acted in roles as if he was helping them. Same way it is said that in Kabali also Rajini has acted as if he is helping the employees who are in trouble. The movie\u00e2\u20ac\u2122s story is that many are going to Malaysia in search of job and they are caught in some problems. Rajini when hearing the news moves to Malaysia and rescues the people and brings them back to India. The story is same, but the director Ranjith has taken in a new style.",
                "https://social.example/page/",
                new Date(),
                "Rajini’s Kabali will be in lines of Mannan, Uzhaippali!", "null");

        NewsInfo n15 = new NewsInfo(
                "15",
                "http://webreels.in/wp-content/uploads/2016/04/Kabali-Movie-Stills.jpg",
                new Date(),
                "This Monday, we had already reported that Superstar Rajinikanth is back in Chennai and he has started dubbing for his film Kabali. He was recording at the Four Frames theatre near Valluvar Kottam. Now, the latest we hear is that the actor has already completed dubbing for his portions in the film. It took only 5 days for him to give his voice. Now that his portions are completed, other actors will dub for their respective portions next. Produced by Kalaipuli.S.Thanu, Kabali will hit the big screens by end of May or June. The film is directed by Pa Ranjith and it stars Rajinikanth, Radhika Apte, Dhansika and Kalaiyarasan.",
                "https://social.example/page/",
                new Date(),
                "Rajini Completes Kabali Dubbing!", "null");

        NewsInfo n16 = new NewsInfo(
                "16",
                "https://scontent.fdel1-2.fna.fbcdn.net/v/t1.0-9/13254540_1361618420521624_5681129764192231604_n.jpg?oh=9acafc456cd0ff733ee6d6379f94269d&oe=57CDC427",
                new Date(),
                "Whole of Tamil Nadu is suffering from 'Kabali' fever. The recently released teaser revealed a 'Mass' avatar and it hiked expectations for the movie. The teaser already shattered lots of records. Kalaipuli.S.Dhanu produces this movie under his banner 'V' creations. Dhanshika is doing role of Rajini's daughter. Dinesh, Rithvika, Kalaiarasan, John Vijay, Kishore are part of the cast. The team has now decided to reveal the Audio of the movie by 30th of May. The Audio launch is expected to happen by first week of June. Now the Audio rights of the movie has been sold. THINK MUSIC has grabbed the Audio rights for a whopping price. Trailer is also expected to be released along with the Audio on the same day.",
                "https://social.example/page/",
                new Date(),
                "Kabali Audio Rights Sold For a Whopping Price!", "null");

        NewsInfo n17 = new NewsInfo(
                "17",
                "http://timesofindia.indiatimes.com/thumb/msid-49669663,width-400,resizemode-4/49669663.jpg",
                new Date(),
                "We all know that Superstar Rajinikanth's Kabali has a strong connect to Malaysia. More that half of the film was shot in the beautiful locales of Malaysian Islands. And, if ofcourse we cannot forget the great reception that out Superstar got in the country. The latest buzz is that the team is planning to host a grand audio launch in Malayasia during the first week of May. We also hear that the preparations are on full swing. The film is likely to grace the theatres in June. Directed by Pa Ranjith and produced by Thanu, the film also stars Radhika Apte, Dhaniskaa and Kishore in prominent roles. Santosh Narayanan has composed the music tracks.",
                "https://social.example/page/",
                new Date(),
                "Kabali Audio Launch Venue!", "null");

        NewsInfo n18 = new NewsInfo(
                "18",
                "http://images.indianexpress.com/2015/03/radhikaapte759.jpg",
                new Date(),
                "Rajini's 'Kabali' is the next big thing in Tamil cinema. The talk of the town has been 'Kabali' and right now there has been huge buzz regarding the distribution rights and other trade factors. Karnataka rights sold for a huge price. The teaser already made various records and we are completely providing updates.Kalaipuli.S.Dhanu produces this movie under his banner 'V' creations. Dhanshika is doing role of Rajini's daughter. Dinesh, Rithvika, Kalaiarasan, John Vijay, Kishore are part of the cast. The producer recently revealed the Audio release date as June 12th. In this case, Hindi paper ads have confirmed the release of the movie on July 1st. They have mentioned 'Super Star' Rajinikanth and 'Real Actress' Radhika Apte. The reason behind this is, recently Radhika acted in a movie called 'Phobia' and she acted abnormal in that venture. She got more praises too. To utilize that, they used the tag 'Real Actress'.",
                "https://social.example/page/",
                new Date(),
                "'Real Actress' Radhika Apte !", "null");

        // This item has the highest id and is the first one added below, so it becomes the top
        // row.
        NewsInfo n19 = new NewsInfo(
                "19",
                "https://scontent.fmaa1-2.fna.fbcdn.net/v/t1.0-9/13319848_1368442696505863_612674740656980845_n.jpg?oh=ad816ebf58b307f70811d63bf46be923&oe=57C9E46C",
                new Date(),
                "Finally, the most expected announcement from the producers of Kabali has arrived. Superstar Rajinikanth\u00e2\u20ac\u2122s upcoming movie Kabali Audio Release Officially confirmed by Kalaipuli .S Thanu, The Producer of Kabali. Earlier there were so many news, rumors and expectations about Kabali Audio release and the Release date. Kalaipuli S.Thanu have finally confirmed through his official social handle that Audio Release of Kabali will be happen on 12th June 2016.",
                "https://social.example/page/",
                new Date(),
                "Kabali Audio Release Date Officially Confirmed!", "null");

        // Items are added from n19 down to n1, so position 0 holds id "19" and position 18 holds
        // id "1". Changing the order of these calls changes the order on screen directly.
        newsList.add(n19);
        newsList.add(n18);
        newsList.add(n17);
        newsList.add(n16);
        newsList.add(n15);
        newsList.add(n14);
        newsList.add(n13);
        newsList.add(n12);
        newsList.add(n11);
        newsList.add(n10);
        newsList.add(n9);
        newsList.add(n8);
        newsList.add(n7);
        newsList.add(n6);
        newsList.add(n5);
        newsList.add(n4);
        newsList.add(n3);
        newsList.add(n2);
        newsList.add(n1);

    }

    /**
     * Factory with no arguments that sets no argument bundle. The fragment needs nothing from its
     * creator and builds its state in its lifecycle methods.
     */
    public static NewsFragment newInstance() {
        NewsFragment fragment = new NewsFragment();
        return fragment;
    }


    /**
     * Looks up every view the other methods use from the inflated layout and sets each one up. It
     * must run before loadData, showNews or showError, and onViewCreated calls it first for that
     * reason.
     */
    private void bindViews(View rootView) {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        // Tells the RecyclerView that adapter changes do not change its own size, so it can skip
        // measuring itself again when the list is swapped.
        recyclerView.setHasFixedSize(true);
        // A default LinearLayoutManager gives a vertical list running from top to bottom.
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        progressBar = (SmoothProgressBar) rootView.findViewById(R.id.listProgressBar);
        // The colors of the indeterminate progress bar come from the gplus_colors integer array
        // resource.
        progressBar.setSmoothProgressDrawableColors(getResources().getIntArray(R.array.gplus_colors));

        // The no-list panel, its text and its icon are filled in by showError; showNews hides the
        // panel again.
        noListLayout = (RelativeLayout) rootView.findViewById(R.id.noListRL);
        errorText = (TextView) rootView.findViewById(R.id.errorTV);
        noListImage = (ImageView) rootView.findViewById(R.id.noListIV);
        // Full-screen loading view; showNews shows it for fresh loads and hides it when done, and
        // showError hides it.
        loadView = (RelativeLayout) rootView.findViewById(R.id.loadView);

        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.activity_main_swipe_refresh_layout);
        // The refresh spinner cycles through these four colors in the order given.
        refreshLayout.setColorSchemeResources(
                R.color.colorPrimary,
                R.color.colorAccent,
                android.R.color.holo_orange_light,
                android.R.color.holo_blue_light
        );
    }


    /**
     * Starting point for each load: showNews runs only when AppUtils reports a network, even
     * though the items themselves are built locally.
     */
    final void loadData() {
        if (AppUtils.isNetworkAvailable(getActivity()))
            showNews();
        else {
            // Stops the spinner here as well as inside showError, so a swipe that lands in the
            // offline branch does not leave it turning.
            refreshLayout.setRefreshing(false);
            // The offline message gets the retry suffix in showError, because it differs from the
            // no-results text.
            showError(R.drawable.ic_no_network, getString(R.string.network_error));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; passing container still gives the root its layout params.
        View rootView = inflater.inflate(R.layout.fragment_toplist, container, false);
        return rootView;
    }

    public void showError(int iconId, String errorMessage) {
        // errorMessage must not be null, since equals is called on it. Example: the network-error
        // text comes out as that text followed by R.string.tap_here_retry, while the no-results
        // text comes out unchanged.
        String message = !errorMessage.equals(getString(R.string.no_results)) ? errorMessage + getString(R.string.tap_here_retry) : errorMessage;
        refreshLayout.setRefreshing(false);
        // INVISIBLE hides the list but keeps its space in the layout, while GONE would drop it
        // from the layout.
        recyclerView.setVisibility(View.INVISIBLE);
        loadView.setVisibility(View.GONE);
        noListLayout.setVisibility(View.VISIBLE);
        noListImage.setImageResource(iconId);
        errorText.setText(message);
        // A new NewsRetryClickListener, given this fragment, is set on each call, replacing the
        // one set before.
        noListLayout.setOnClickListener(new NewsRetryClickListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Signs the fragment up for options-menu callbacks from its host activity.
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Views must be bound before loadData, which uses refreshLayout, recyclerView and the
        // no-list panel straight away.
        bindViews(view);
        mobile = AppUtils.getSavedUser(getActivity()).getMobile();
        // The first load runs here on the main thread, before any refresh listener is set.
        loadData();
        // Pull-to-refresh is set up only after the first load, and the listener gets this
        // fragment.
        refreshLayout.setOnRefreshListener(new NewsRefreshListener(NewsFragment.this));
    }
}
