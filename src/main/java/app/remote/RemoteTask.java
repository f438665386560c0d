/*
 * Fetches a JSON reply on a background thread and turns it into model lists for one of four
 * screens, picked by mode: home feed sections, notifications, comments or search results. A
 * constructor stores the mode, a host object in target and the request body. onPreExecute shows
 * loading views. doInBackground sends the request through FileUtils.fetchJson, parses the reply
 * into results and returns the status string "1" or "0". onPostExecute then casts target to the
 * host type for the mode and reaches the screen through that host's own target field. It appends
 * results to the screen's list and builds or refreshes its adapter. results is filled only in
 * doInBackground and read only in onPostExecute, so AsyncTask's ordering keeps the two apart.
 */
package app.remote;

import app.models.Album;
import app.models.Artist;
import app.models.BannerItem;
import app.models.Category;
import app.models.CommentItem;
import app.models.HomeSection;
import app.models.NotificationItem;
import app.models.PlaylistItem;
import app.models.Song;

import android.os.AsyncTask;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import galdavio.shahjaleel.activity.CommentActivity;
import galdavio.shahjaleel.activity.NotificationActivity;

import com.galdavio.shahjaleel.R;

import app.database.AdapterClickListener;

import okhttp3.RequestBody;

import app.query.AudioQuery;

import app.util.FileUtils;

import app.dispatch2.CommentController;
import app.dispatch2.Dispatcher;

import app.tasks.MultiTaskHost;

import app.adapters.AdHolder;
import app.adapters.CommentAdapter;
import app.adapters.ProgressViewHolder;

import app.audio.list.HomeAdapter;
import app.audio.list.SongListAdapter;

import config.AppConfig;

import app.ui.home.HomeFragment;

import app.ui2.AudioSearchListener;

import app.browse.ListFragment;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RemoteTask extends AsyncTask {

    // 0: home feed, 1: notifications, 2: comments, otherwise: search results
    public final int mode;
    /**
     * Host for the callback, whose runtime type must match mode: MultiTaskHost for 0, Dispatcher
     * for 1, CommentController for 2 and AudioSearchListener otherwise. onPreExecute and
     * onPostExecute cast it without checks, so a mismatched host throws ClassCastException on the
     * UI thread.
     */
    public Object target;
    /**
     * Parsed models waiting for onPostExecute: HomeSection objects for mode 0 and the search mode,
     * NotificationItem for 1 and CommentItem for 2. Items are only appended, never cleared, so one
     * task instance holds the output of a single run.
     */
    public ArrayList results;
    /**
     * Body passed to FileUtils.fetchJson. The constructors store an AudioQuery here, so AudioQuery
     * must be a RequestBody type.
     */
    public RequestBody request;

    /**
     * Builds a notification-page task. The mode is fixed at 1 and the Dispatcher is the host whose
     * target is the NotificationActivity.
     */
    public RemoteTask(Dispatcher dispatcher, AudioQuery httpRequest) {
        this.mode = 1;
        this.results = new ArrayList();
        this.target = dispatcher;
        this.request = httpRequest;
    }

    /**
     * Builds a comment-page task in mode 2, whose CommentController host leads to the
     * CommentActivity.
     */
    public RemoteTask(CommentController commentController, AudioQuery httpRequest) {
        this.mode = 2;
        this.target = commentController;
        this.results = new ArrayList();
        this.request = httpRequest;
    }

    /**
     * Sets only the mode. target, request and results stay null here, yet doInBackground appends
     * to results and posts request, so all three must be assigned before execute is called.
     */
    public RemoteTask(int i) {
        this.mode = i;
    }

    @Override
    public final Object doInBackground(Object[] objectArr) {
        Throwable e;
        int i = this.mode;
        // The two status values. onPostExecute tests only for equality with "1", so any other
        // return counts as failure.
        String str = "1";
        String str2 = "0";
        switch (i) {
            case 0:
                String[] strArr = (String[]) objectArr;
                try {
                    Boolean enabled = AppConfig.isEnabled;
                    // Network and top-level parse errors land in the outer catch and give "0". A
                    // body that is not a JSON object gives the same result.
                    JSONObject jSONObject = new JSONObject(FileUtils.fetchJson(this.request));
                    JSONArray jSONArray;
                    try {
                        // The home payload is expected as an object under this key. If the server
                        // sends an array there instead, getJSONObject throws and the catch below
                        // reads it as a status reply.
                        JSONObject jSONObject2 = jSONObject.getJSONObject("VERTFDKLI_APP");
                        // Unlike the later fixed sections, the banner section is added even when
                        // the array is empty, so a reply with an empty slider still yields one
                        // section.
                        if (jSONObject2.has("slider")) {
                            jSONArray = jSONObject2.getJSONArray("slider");
                            // Fixed sections get an empty id and a false flag. The last argument
                            // is the kind tag ("slider", "recent", "album", "artist", "trending")
                            // by which the section is told apart from the others.
                            HomeSection homeSection = new HomeSection("", Boolean.valueOf(false), "Home Banners", "slider");
                            ArrayList arrayList = new ArrayList();
                            int i2 = 0;
                            while (i2 < jSONArray.length()) {
                                JSONObject jSONObject3 = jSONArray.getJSONObject(i2);
                                String string = jSONObject3.getString("bid");
                                String string2 = jSONObject3.getString("banner_title");
                                String string3 = jSONObject3.getString("banner_info");
                                String string4 = jSONObject3.getString("banner_image");
                                // getString throws if any banner lacks one of the four keys. That
                                // aborts the whole home parse through the catch below, not just
                                // this item.
                                arrayList.add(new BannerItem(string, string2, string3, string4));
                                i2++;
                            }
                            homeSection.banners = arrayList;
                            this.results.add(homeSection);
                        }
                        if (jSONObject2.has("recently_songs")) {
                            jSONArray = jSONObject2.getJSONArray("recently_songs");
                            // Empty lists are skipped, so no empty "Recently Listened" section
                            // reaches the adapter.
                            if (jSONArray.length() > 0) {
                                HomeSection homeSection2 = new HomeSection("", Boolean.valueOf(false), "Recently Listened", "recent");
                                ArrayList arrayList2 = new ArrayList();
                                int i3 = 0;
                                while (i3 < jSONArray.length()) {
                                    JSONObject jSONObject4 = jSONArray.getJSONObject(i3);
                                    String string5 = jSONObject4.getString("id");
                                    String string6 = jSONObject4.getString("audio_title");
                                    String string7 = jSONObject4.getString("audio_url");
                                    String string8 = jSONObject4.getString("audio_url_high");
                                    String string9 = jSONObject4.getString("audio_url_low");
                                    // Spaces in the image path are percent-encoded: "my cover.jpg"
                                    // becomes "my%20cover.jpg". No other character is encoded.
                                    String replace = jSONObject4.getString("image").replace(" ", "%20");
                                    String string10 = jSONObject4.getString("audio_artist");
                                    String string11 = jSONObject4.getString("audio_description");
                                    String string12 = jSONObject4.getString("rate_avg");
                                    String string13 = jSONObject4.getString("total_views");
                                    String string14 = jSONObject4.getString("total_download");
                                    boolean z = jSONObject4.getBoolean("is_favourite");
                                    // Song argument order is id, artist, url, high-quality url,
                                    // low-quality url, image, title, then the description twice,
                                    // rating, views, downloads and favourite flag. The title is
                                    // seventh, not second.
                                    arrayList2.add(new Song(string5, string10, string7, string8, string9, replace, string6,
                                            string11, string11, string12, string13, string14, Boolean.valueOf(z)));
                                    i3++;
                                }
                                homeSection2.songs = arrayList2;
                                this.results.add(homeSection2);
                            }
                        }
                        if (jSONObject2.has("home_album")) {
                            jSONArray = jSONObject2.getJSONArray("home_album");
                            if (jSONArray.length() > 0) {
                                HomeSection homeSection3 = new HomeSection("", Boolean.valueOf(false), "Albums", "album");
                                ArrayList arrayList3 = new ArrayList();
                                int i4 = 0;
                                while (i4 < jSONArray.length()) {
                                    JSONObject jSONObject5 = jSONArray.getJSONObject(i4);
                                    String string15 = jSONObject5.getString("aid");
                                    String string16 = jSONObject5.getString("album_name");
                                    String replace2 = jSONObject5.getString("album_image").replace(" ", "%20");
                                    // An empty album image is replaced by the literal string
                                    // "null", not by a null reference. The album's last
                                    // constructor argument is always an empty string here.
                                    if (replace2.equals("")) {
                                        replace2 = "null";
                                    }
                                    arrayList3.add(new Album(string15, string16, replace2, ""));
                                    i4++;
                                }
                                homeSection3.albums = arrayList3;
                                this.results.add(homeSection3);
                            }
                        }
                        if (jSONObject2.has("home_artist")) {
                            // Artists use the key "id" here, while server-defined artist sections
                            // use "post_id". The two branches read different field names for the
                            // same model.
                            jSONArray = jSONObject2.getJSONArray("home_artist");
                            if (jSONArray.length() > 0) {
                                HomeSection homeSection4 = new HomeSection("", Boolean.valueOf(false), "Most Listened from", "artist");
                                ArrayList arrayList4 = new ArrayList();
                                int i5 = 0;
                                while (i5 < jSONArray.length()) {
                                    JSONObject jSONObject6 = jSONArray.getJSONObject(i5);
                                    String string17 = jSONObject6.getString("id");
                                    String string18 = jSONObject6.getString("artist_name");
                                    String replace3 = jSONObject6.getString("artist_image").replace(" ", "%20");
                                    // Same empty-image rule as for albums, after the space
                                    // encoding.
                                    if (replace3.equals("")) {
                                        replace3 = "null";
                                    }
                                    arrayList4.add(new Artist(string17, string18, replace3));
                                    i5++;
                                }
                                homeSection4.artists = arrayList4;
                                this.results.add(homeSection4);
                            }
                        }
                        if (jSONObject2.has("trending_songs")) {
                            // Trending songs are read exactly like recent songs, field for field,
                            // and only the section title and tag differ.
                            jSONArray = jSONObject2.getJSONArray("trending_songs");
                            if (jSONArray.length() > 0) {
                                HomeSection homeSection5 = new HomeSection("", Boolean.valueOf(false), "Most often played", "trending");
                                ArrayList arrayList5 = new ArrayList();
                                int i6 = 0;
                                while (i6 < jSONArray.length()) {
                                    JSONObject jSONObject7 = jSONArray.getJSONObject(i6);
                                    String string19 = jSONObject7.getString("id");
                                    String string20 = jSONObject7.getString("audio_title");
                                    String string21 = jSONObject7.getString("audio_url");
                                    String string22 = jSONObject7.getString("audio_url_high");
                                    String string23 = jSONObject7.getString("audio_url_low");
                                    String replace4 = jSONObject7.getString("image").replace(" ", "%20");
                                    String string24 = jSONObject7.getString("audio_artist");
                                    String string25 = jSONObject7.getString("audio_description");
                                    String string26 = jSONObject7.getString("rate_avg");
                                    String string27 = jSONObject7.getString("total_views");
                                    String string28 = jSONObject7.getString("total_download");
                                    boolean z2 = jSONObject7.getBoolean("is_favourite");
                                    arrayList5.add(new Song(string19, string24, string21, string22, string23, replace4, string20,
                                            string25, string25, string26, string27, string28, Boolean.valueOf(z2)));
                                    i6++;
                                }
                                homeSection5.songs = arrayList5;
                                this.results.add(homeSection5);
                            }
                        }
                        // Server-defined sections come after all the fixed ones and keep the
                        // server's order. They carry the server's home_id and a true flag, which
                        // sets them apart from the fixed sections built above.
                        if (jSONObject2.has("home_sections")) {
                            JSONArray jSONArray2 = jSONObject2.getJSONArray("home_sections");
                            for (int i7 = 0; i7 < jSONArray2.length(); i7++) {
                                int i8;
                                JSONObject jSONObject8 = jSONArray2.getJSONObject(i7);
                                String string29 = jSONObject8.getString("home_id");
                                String string30 = jSONObject8.getString("home_title");
                                String string31 = jSONObject8.getString("home_type");
                                HomeSection homeSection6 = new HomeSection(string29, Boolean.valueOf(true), string30, string31);
                                // home_content is read before the type is checked, so a section
                                // without it fails the whole parse even when its type is unknown.
                                JSONArray jSONArray3 = jSONObject8.getJSONArray("home_content");
                                // Maps the type string to a branch code. For example "playlist"
                                // gives 2 and fills playlists. Any unrecognised type gives -1, and
                                // that section is still added at the end of the loop with none of
                                // its lists set from this reply.
                                switch (string31) {
                                    case "artist":
                                        i8 = 3;
                                        break;
                                    case "song":
                                        i8 = 1;
                                        break;
                                    case "category":
                                        i8 = 0;
                                        break;
                                    case "album":
                                        i8 = 4;
                                        break;
                                    case "playlist":
                                        i8 = 2;
                                        break;
                                    default:
                                        i8 = -1;
                                        break;
                                }
                                // Code 0 covers categories. These sections, like playlists,
                                // artists and albums below, use the shared post_id, post_title and
                                // post_image keys, and their images are neither space-encoded nor
                                // replaced when empty.
                                if (i8 == 0) {
                                    ArrayList arrayList6 = new ArrayList();
                                    for (int i9 = 0; i9 < jSONArray3.length(); i9++) {
                                        JSONObject jSONObject9 = jSONArray3.getJSONObject(i9);
                                        String string32 = jSONObject9.getString("post_id");
                                        String string33 = jSONObject9.getString("post_title");
                                        String string34 = jSONObject9.getString("post_image");
                                        arrayList6.add(new Category(string32, string33, string34));
                                    }
                                    homeSection6.categories = arrayList6;
                                } else if (i8 == 1) {
                                    ArrayList arrayList7 = new ArrayList();
                                    for (int i10 = 0; i10 < jSONArray3.length(); i10++) {
                                        JSONObject jSONObject10 = jSONArray3.getJSONObject(i10);
                                        String string35 = jSONObject10.getString("id");
                                        String string36 = jSONObject10.getString("audio_title");
                                        String string37 = jSONObject10.getString("audio_url");
                                        String string38 = jSONObject10.getString("audio_url_high");
                                        String string39 = jSONObject10.getString("audio_url_low");
                                        String replace5 = jSONObject10.getString("image").replace(" ", "%20");
                                        String string40 = jSONObject10.getString("audio_artist");
                                        String string41 = jSONObject10.getString("audio_description");
                                        String string42 = jSONObject10.getString("rate_avg");
                                        String string43 = jSONObject10.getString("total_views");
                                        String string44 = jSONObject10.getString("total_download");
                                        boolean z3 = jSONObject10.getBoolean("is_favourite");
                                        arrayList7.add(new Song(string35, string40, string37, string38, string39, replace5,
                                                string36, string41, string41, string42, string43, string44,
                                                Boolean.valueOf(z3)));
                                    }
                                    homeSection6.songs = arrayList7;
                                } else if (i8 == 2) {
                                    ArrayList arrayList8 = new ArrayList();
                                    for (int i11 = 0; i11 < jSONArray3.length(); i11++) {
                                        JSONObject jSONObject11 = jSONArray3.getJSONObject(i11);
                                        String string45 = jSONObject11.getString("post_id");
                                        String string46 = jSONObject11.getString("post_title");
                                        String string47 = jSONObject11.getString("post_image");
                                        arrayList8.add(new PlaylistItem(string45, string46, string47));
                                    }
                                    homeSection6.playlists = arrayList8;
                                } else if (i8 == 3) {
                                    ArrayList arrayList9 = new ArrayList();
                                    for (int i12 = 0; i12 < jSONArray3.length(); i12++) {
                                        JSONObject jSONObject12 = jSONArray3.getJSONObject(i12);
                                        String string48 = jSONObject12.getString("post_id");
                                        String string49 = jSONObject12.getString("post_title");
                                        String string50 = jSONObject12.getString("post_image");
                                        arrayList9.add(new Artist(string48, string49, string50));
                                    }
                                    homeSection6.artists = arrayList9;
                                } else if (i8 == 4) {
                                    ArrayList arrayList10 = new ArrayList();
                                    for (int i13 = 0; i13 < jSONArray3.length(); i13++) {
                                        JSONObject jSONObject13 = jSONArray3.getJSONObject(i13);
                                        String string51 = jSONObject13.getString("post_id");
                                        String string52 = jSONObject13.getString("post_title");
                                        String string53 = jSONObject13.getString("post_image");
                                        // Server albums also get an empty string as their last
                                        // argument, matching the fixed album section.
                                        arrayList10.add(new Album(string51, string52, string53, ""));
                                    }
                                    homeSection6.albums = arrayList10;
                                }
                                // Added once per entry whatever its type, so the number of server
                                // sections in results equals the length of home_sections.
                                this.results.add(homeSection6);
                            }
                        }
                        // Success after every block ran. results then holds slider, recent,
                        // albums, artists and trending, each only if present, followed by the
                        // server sections.
                        return str;
                    } catch (Exception exception) {
                        e = exception;
                        try {
                            // Reads the root value as an array and requires success and MSG on its
                            // first element. If both exist, "1" is returned with whatever results
                            // were already built. For example, an error reply whose array holds
                            // one such element yields "1" with an empty list, and the home screen
                            // shows its no-data message.
                            JSONObject jSONObject14 = jSONObject.getJSONArray("VERTFDKLI_APP").getJSONObject(0);
                            jSONObject14.getString("success");
                            jSONObject14.getString("MSG");
                            e.printStackTrace();
                            return str;
                        } catch (Exception e2) {
                            // The fallback also failed, for instance because the root value was an
                            // object that broke partway. The status becomes "0" and onPostExecute
                            // then ignores any partial results.
                            Throwable th = e2;
                            th.printStackTrace();
                            return str2;
                        }
                    }
                } catch (Exception e3) {
                    e = e3;
                    e.printStackTrace();
                    return str2;
                }

            case 1:
                strArr = (String[]) objectArr;
                try {
                    Boolean enabled = AppConfig.isEnabled;
                    // Notifications arrive as a flat array. Each element must carry all four
                    // fields, or the whole page returns "0".
                    JSONArray jSONArray4 = new JSONObject(FileUtils.fetchJson(this.request)).getJSONArray("VERTFDKLI_APP");
                    for (int i14 = 0; i14 < jSONArray4.length(); i14++) {
                        JSONObject jSONObject15 = jSONArray4.getJSONObject(i14);
                        String string54 = jSONObject15.getString("id");
                        String string55 = jSONObject15.getString("notification_title");
                        String string56 = jSONObject15.getString("notification_msg");
                        String string57 = jSONObject15.getString("notification_on");
                        // NotificationItem takes id, title, message and the notification_on value,
                        // in that order.
                        NotificationItem notificationItem = new NotificationItem(string54, string55, string56, string57);
                        this.results.add(notificationItem);
                    }
                    return str;
                } catch (Exception e4) {
                    e4.printStackTrace();
                    return str2;
                }

            case 2:
                strArr = (String[]) objectArr;
                try {
                    Boolean enabled = AppConfig.isEnabled;
                    // Comments also arrive as a flat array, but status markers may be mixed in
                    // with the entries.
                    JSONArray jSONArray10 = new JSONObject(FileUtils.fetchJson(this.request)).getJSONArray("VERTFDKLI_APP");
                    for (int i15 = 0; i15 < jSONArray10.length(); i15++) {
                        JSONObject jSONObject16 = jSONArray10.getJSONObject(i15);
                        // Elements carrying a success key are not comments and add nothing. A page
                        // holding only such a marker returns "1" with empty results, which
                        // onPostExecute treats as the end of the comments.
                        if (!jSONObject16.has("success")) {
                            // The id is read but not kept. getString still throws if it is
                            // missing, failing the page.
                            jSONObject16.getString("id");
                            String string59 = jSONObject16.getString("rate");
                            String string60 = jSONObject16.getString("message");
                            String string61 = jSONObject16.getString("user_name");
                            String string62 = jSONObject16.getString("user_profile");
                            // CommentItem takes rating, message, user name and profile image, in
                            // that order.
                            CommentItem commentItem = new CommentItem(string59, string60, string61, string62);
                            this.results.add(commentItem);
                        } else {
                            jSONObject16.getString("success");
                            jSONObject16.getString("MSG");
                        }
                    }
                    return str;
                } catch (Exception e5) {
                    e5.printStackTrace();
                    return "0";
                }

            default:
                strArr = (String[]) objectArr;
                String str3;
                try {
                    Boolean enabled = AppConfig.isEnabled;
                    // The search payload is an object whose four or five lists are each optional.
                    // Every present list becomes one section with a fixed id from "1" to "5".
                    JSONObject jSONObject17 = new JSONObject(FileUtils.fetchJson(this.request)).getJSONObject("VERTFDKLI_APP");
                    if (jSONObject17.has("songs_list")) {
                        str3 = "audio_url";
                        JSONArray jSONArray5 = jSONObject17.getJSONArray("songs_list");
                        // A failure inside the songs list returns "0" at once, and the later lists
                        // are not parsed.
                        try {
                            HomeSection homeSection7 = new HomeSection("1", Boolean.valueOf(false), "Songs", "songs");
                            ArrayList arrayList11 = new ArrayList();
                            for (int i16 = 0; i16 < jSONArray5.length(); i16++) {
                                JSONObject jSONObject18 = jSONArray5.getJSONObject(i16);
                                String string63 = jSONObject18.getString("id");
                                String string64 = jSONObject18.getString("audio_title");
                                String string65 = jSONObject18.getString(str3);
                                String string66 = jSONObject18.getString("audio_url_high");
                                String string67 = jSONObject18.getString("audio_url_low");
                                String replace6 = jSONObject18.getString("image").replace(" ", "%20");
                                // Search songs get the same empty-image replacement as albums,
                                // turning "" into the literal "null".
                                if (replace6.equals("")) {
                                    replace6 = "null";
                                }
                                String string68 = jSONObject18.getString("audio_artist");
                                String string69 = jSONObject18.getString("audio_description");
                                String string70 = jSONObject18.getString("rate_avg");
                                String string71 = jSONObject18.getString("total_views");
                                String string72 = jSONObject18.getString("total_download");
                                boolean z4 = jSONObject18.getBoolean("is_favourite");
                                arrayList11.add(new Song(string63, string68, string65, string66, string67, replace6, string64,
                                        string69, string69, string70, string71, string72, Boolean.valueOf(z4)));
                            }
                            homeSection7.songs = arrayList11;
                            this.results.add(homeSection7);
                        } catch (Exception e6) {
                            e = e6;
                            e.printStackTrace();
                            return "0";
                        }
                    }
                    // The four remaining lists share one handler, so one bad item in any of them
                    // fails the search with "0".
                    try {
                        if (jSONObject17.has("artist_list")) {
                            // Artist results keep their image as sent, while album results just
                            // below are space-encoded and null-substituted.
                            HomeSection homeSection8 = new HomeSection("2", Boolean.valueOf(false), "Artist", "artists");
                            ArrayList arrayList12 = new ArrayList();
                            JSONArray jSONArray6 = jSONObject17.getJSONArray("artist_list");
                            int i17 = 0;
                            while (i17 < jSONArray6.length()) {
                                JSONObject jSONObject20 = jSONArray6.getJSONObject(i17);
                                String string73 = jSONObject20.getString("post_id");
                                String string74 = jSONObject20.getString("post_title");
                                String string75 = jSONObject20.getString("post_image");
                                arrayList12.add(new Artist(string73, string74, string75));
                                i17++;
                            }
                            homeSection8.artists = arrayList12;
                            this.results.add(homeSection8);
                        }
                        if (jSONObject17.has("album_list")) {
                            ArrayList arrayList13 = new ArrayList();
                            JSONArray jSONArray7 = jSONObject17.getJSONArray("album_list");
                            HomeSection homeSection9 = new HomeSection("3", Boolean.valueOf(false), "Albums", "albums");
                            for (int i18 = 0; i18 < jSONArray7.length(); i18++) {
                                JSONObject jSONObject21 = jSONArray7.getJSONObject(i18);
                                String string76 = jSONObject21.getString("post_id");
                                String string77 = jSONObject21.getString("post_title");
                                String replace7 = jSONObject21.getString("post_image").replace(" ", "%20");
                                if (replace7.equals("")) {
                                    replace7 = "null";
                                }
                                arrayList13.add(new Album(string76, string77, replace7, ""));
                            }
                            homeSection9.albums = arrayList13;
                            this.results.add(homeSection9);
                        }
                        if (jSONObject17.has("category_list")) {
                            ArrayList arrayList14 = new ArrayList();
                            JSONArray jSONArray8 = jSONObject17.getJSONArray("category_list");
                            HomeSection homeSection10 = new HomeSection("4", Boolean.valueOf(false), "Categories", "categories");
                            for (int i19 = 0; i19 < jSONArray8.length(); i19++) {
                                JSONObject jSONObject22 = jSONArray8.getJSONObject(i19);
                                String string78 = jSONObject22.getString("post_id");
                                String string79 = jSONObject22.getString("post_title");
                                String string80 = jSONObject22.getString("post_image");
                                arrayList14.add(new Category(string78, string79, string80));
                            }
                            homeSection10.categories = arrayList14;
                            this.results.add(homeSection10);
                        }
                        if (jSONObject17.has("playlist_list")) {
                            ArrayList arrayList15 = new ArrayList();
                            JSONArray jSONArray9 = jSONObject17.getJSONArray("playlist_list");
                            HomeSection homeSection11 = new HomeSection("5", Boolean.valueOf(false), "Playlist", "playlists");
                            for (int i20 = 0; i20 < jSONArray9.length(); i20++) {
                                JSONObject jSONObject23 = jSONArray9.getJSONObject(i20);
                                String string81 = jSONObject23.getString("post_id");
                                String string82 = jSONObject23.getString("post_title");
                                String string83 = jSONObject23.getString("post_image");
                                arrayList15.add(new PlaylistItem(string81, string82, string83));
                            }
                            homeSection11.playlists = arrayList15;
                            this.results.add(homeSection11);
                        }
                        // Success. Sections appear in the fixed order songs, artists, albums,
                        // categories, playlists, skipping lists that are absent.
                        return str;
                    } catch (Exception e7) {
                        e = e7;
                        e.printStackTrace();
                        return "0";
                    }
                } catch (Exception e8) {
                    e = e8;
                    e.printStackTrace();
                    return "0";
                }
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        String str = "1";
        switch (this.mode) {
            case 0:
                String str2 = (String) obj;
                ArrayList arrayList = this.results;
                MultiTaskHost multiTaskHost = (MultiTaskHost) this.target;
                HomeFragment homeFragment = (HomeFragment) multiTaskHost.target;
                // A detached fragment returns null here. Then nothing is updated, not even the
                // progress bar, so results are dropped.
                if (homeFragment.getActivity() != null) {
                    if (str2.equals(str)) {
                        // Seeds the shared play queue only when it is empty. The loop takes the
                        // songs of the first section that has any, queues all of them and posts
                        // the first on the default EventBus. The break stops after that one
                        // section. For example, if only the third section has 4 songs, those 4 are
                        // queued and song 1 is posted.
                        if (AppConfig.playQueue.isEmpty() && !arrayList.isEmpty()) {
                            for (int i = 0; i < arrayList.size(); i++) {
                                if (!((HomeSection) arrayList.get(i)).songs.isEmpty()) {
                                    AppConfig.playQueue.addAll(((HomeSection) arrayList.get(i)).songs);
                                    try {
                                        // Both branches break, so an exception from posting is
                                        // printed but still stops the search for songs.
                                        org.greenrobot.eventbus.EventBus.getDefault().post(AppConfig.playQueue.get(0));
                                        break;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        break;
                                    }
                                }
                            }
                        }
                        // A "1" with no sections, such as a status-only reply, shows the no-data
                        // message instead of building an adapter.
                        if (arrayList.isEmpty()) {
                            homeFragment.errorMessage = homeFragment.getString(R.string.error_no_data_found);
                            homeFragment.updateEmptyView();
                        } else {
                            // Appends to the fragment's list without clearing it, and onPreExecute
                            // for this mode does not clear it either.
                            homeFragment.items.addAll(arrayList);
                            // With ads enabled, one placeholder section with id "100" and tag
                            // "ads" is appended after the data sections.
                            if (AppConfig.adStatus) {
                                ArrayList arrayList2 = homeFragment.items;
                                arrayList2.add(new HomeSection("100", Boolean.FALSE, "ads", "ads"));
                            }
                            FragmentActivity activity = homeFragment.getActivity();
                            ArrayList arrayList3 = homeFragment.items;
                            HomeAdapter homeAdapter = new HomeAdapter();
                            // A fresh adapter is built on every successful load over
                            // homeFragment.items. Sections from this load are appended to
                            // whatever that list already held.
                            homeAdapter.lastPosition = 0;
                            homeAdapter.isEnabled = Boolean.TRUE;
                            // The click host wraps the new adapter with code 11. The listener
                            // built from it receives the activity and that host.
                            MultiTaskHost clickHost = new MultiTaskHost(homeAdapter, 11);
                            homeAdapter.activity = activity;
                            homeAdapter.sections = arrayList3;
                            homeAdapter.clickListener = new AdapterClickListener(activity, clickHost);
                            homeFragment.homeAdapter = homeAdapter;
                            // Setting the adapter and then updating the empty view lets the
                            // fragment switch from the loading state to the list.
                            homeFragment.recyclerView.setAdapter(homeAdapter);
                            homeFragment.updateEmptyView();
                        }
                    } else {
                        // Status "0" shows the server error message. Any partial results from the
                        // failed parse are ignored.
                        homeFragment.errorMessage = homeFragment.getString(R.string.error_server);
                        homeFragment.updateEmptyView();
                    }
                    // Hidden in both outcomes, but only when the fragment is attached, as checked
                    // above.
                    homeFragment.progressBar.setVisibility(View.GONE);
                }
                super.onPostExecute(str2);
                return;

            case 1:
                String str3 = (String) obj;
                ArrayList arrayList4 = this.results;
                Dispatcher dispatcher = (Dispatcher) this.target;
                // Unlike the fragment modes, there is no attach check here, and the activity is
                // updated directly through the dispatcher.
                NotificationActivity notificationActivity = (NotificationActivity) dispatcher.target;
                if (str3.equals(str)) {
                    // An empty page marks isLoading TRUE and hides the shared footer spinner
                    // progressBar5. The wrapping try lets any exception from that static view be
                    // printed instead of aborting the update.
                    if (arrayList4.isEmpty()) {
                        notificationActivity.isLoading = Boolean.TRUE;
                        try {
                            ProgressViewHolder.progressBar5.setVisibility(View.GONE);
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        notificationActivity.emptyMessage = notificationActivity.getString(R.string.no_notification);
                        notificationActivity.updateEmptyState();
                    } else {
                        // pageNumber advances only when a page brought items, so an empty or
                        // failed page leaves the counter unchanged.
                        notificationActivity.pageNumber++;
                        notificationActivity.notifications.addAll(arrayList4);
                        // While hasLoaded is FALSE, a new adapter is built over the activity's own
                        // notifications list. Otherwise the existing adapter is told that the list
                        // grew. This method never sets hasLoaded.
                        if (Boolean.FALSE.equals(notificationActivity.hasLoaded)) {
                            ArrayList arrayList5 = notificationActivity.notifications;
                            // The adapter gets the same list object that later pages are added to,
                            // which is why notifyDataSetChanged on the else path is enough.
                            SongListAdapter songListAdapter = new SongListAdapter(notificationActivity, arrayList5);
                            notificationActivity.notificationAdapter = songListAdapter;
                            notificationActivity.recyclerView.setAdapter(songListAdapter);
                            notificationActivity.updateEmptyState();
                        } else {
                            notificationActivity.notificationAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // Failure shows the not-connected message. The list and page counter stay as
                    // they were, so earlier pages remain.
                    notificationActivity.emptyMessage = notificationActivity.getString(R.string.error_server_not_connected);
                    notificationActivity.updateEmptyState();
                }
                super.onPostExecute(str3);
                return;

            case 2:
                str2 = (String) obj;
                arrayList = this.results;
                CommentController commentController = (CommentController) this.target;
                CommentActivity commentActivity = (CommentActivity) commentController.target;
                if (str2.equals(str)) {
                    // Same end-of-data handling as notifications, using the comment screen's own
                    // static footer spinner progressBar6.
                    if (arrayList.isEmpty()) {
                        commentActivity.isLoading = Boolean.TRUE;
                        try {
                            ProgressViewHolder.progressBar6.setVisibility(View.GONE);
                        } catch (Exception e5) {
                            e5.printStackTrace();
                        }
                        commentActivity.errorMessage = commentActivity.getString(R.string.no_rating);
                        commentActivity.updateContentState();
                    } else {
                        // Comments are appended before currentPage advances. Both steps happen
                        // only for a non-empty page.
                        commentActivity.comments.addAll(arrayList);
                        commentActivity.currentPage++;
                        if (Boolean.FALSE.equals(commentActivity.hasLoaded)) {
                            ArrayList arrayList3 = commentActivity.comments;
                            // The adapter is built once over the shared comments list with 0 as
                            // its second argument. Later pages only trigger notifyDataSetChanged.
                            CommentAdapter commentAdapter = new CommentAdapter(commentActivity, 0, arrayList3);
                            commentActivity.commentAdapter = commentAdapter;
                            commentActivity.commentList.setAdapter(commentAdapter);
                            commentActivity.updateContentState();
                        } else {
                            commentActivity.commentAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // A failed page shows the not-connected message and keeps any comments already
                    // shown.
                    commentActivity.errorMessage = commentActivity.getString(R.string.error_server_not_connected);
                    commentActivity.updateContentState();
                }
                super.onPostExecute(str2);
                return;

            default:
                String str4 = (String) obj;
                ArrayList arrayList6 = this.results;
                // The search host's target is the ListFragment that started the query.
                ListFragment listFragment = (ListFragment) ((AudioSearchListener) this.target).target;
                if (listFragment.getActivity() != null) {
                    if (str4.equals(str)) {
                        // The no-data message is set before the results are added. If the search
                        // returned no sections, the list cleared in onPreExecute stays empty and
                        // updateEmptyState shows this message.
                        listFragment.errorMessage = listFragment.getString(R.string.error_no_data_found);
                        listFragment.items.addAll(arrayList6);
                        FragmentActivity activity2 = listFragment.getActivity();
                        arrayList4 = listFragment.items;
                        // A new AdHolder is built on every successful search over the fragment's
                        // items list. Its click host wraps it with code 13.
                        AdHolder adHolder = new AdHolder();
                        adHolder.lastPosition = 0;
                        CommentController clickHandler = new CommentController(adHolder, 13);
                        adHolder.activity = activity2;
                        adHolder.sections = arrayList4;
                        adHolder.clickListener = new AdapterClickListener(activity2, clickHandler);
                        listFragment.adapter = adHolder;
                        listFragment.recyclerView.setAdapter(adHolder);
                        listFragment.updateEmptyState();
                        listFragment.updateEmptyState();
                    } else {
                        // Failure shows the server error. Items were already cleared in
                        // onPreExecute, so the list stays empty.
                        listFragment.errorMessage = listFragment.getString(R.string.error_server);
                        listFragment.updateEmptyState();
                    }
                    // Hidden for both outcomes, but skipped when the fragment is no longer
                    // attached.
                    listFragment.progressBar.setVisibility(View.GONE);
                }
                super.onPostExecute(str4);
                return;
        }
    }

    @Override
    public final void onPreExecute() {
        switch (this.mode) {
            case 0:
                HomeFragment homeFragment = (HomeFragment) ((MultiTaskHost) this.target).target;
                // The home screen always hides its list and empty view and shows the full progress
                // bar, even when it already has items.
                homeFragment.emptyContainer.setVisibility(View.GONE);
                homeFragment.recyclerView.setVisibility(View.GONE);
                homeFragment.progressBar.setVisibility(View.VISIBLE);
                super.onPreExecute();
                return;

            case 1:
                Dispatcher dispatcher = (Dispatcher) this.target;
                // Only the first page, with the list still empty, replaces the screen with the
                // progress bar. Later pages keep the list visible and rely on the footer spinner
                // that onPostExecute hides.
                if (((NotificationActivity) dispatcher.target).notifications.isEmpty()) {
                    NotificationActivity notificationActivity = (NotificationActivity) dispatcher.target;
                    notificationActivity.progressBar.setVisibility(View.VISIBLE);
                    notificationActivity.recyclerView.setVisibility(View.GONE);
                    notificationActivity.emptyContainer.setVisibility(View.GONE); }
                super.onPreExecute();
                return;

            case 2:
                CommentController commentController = (CommentController) this.target;
                // Comments follow the same first-page rule as notifications, checked through the
                // comments list.
                if (((CommentActivity) commentController.target).comments.isEmpty()) {
                    ((CommentActivity) commentController.target).emptyView.setVisibility(View.GONE);
                    ((CommentActivity) commentController.target).commentList.setVisibility(View.GONE);
                    ((CommentActivity) commentController.target).progressBar.setVisibility(View.VISIBLE); }
                super.onPreExecute();
                return;

            default:
                AudioSearchListener audioSearchListener = (AudioSearchListener) this.target;
                ListFragment listFragment = (ListFragment) audioSearchListener.target;
                // Clearing here makes each search replace the previous results. onPostExecute then
                // appends only the new sections.
                listFragment.items.clear();
                listFragment.emptyView.setVisibility(View.GONE);
                listFragment.progressBar.setVisibility(View.VISIBLE);
                super.onPreExecute();
                return;
        }
    }

}
