package app.remote;

import app.models.Album;
import app.models.Artist;
import app.models.Category;
import app.models.News;
import app.models.PlaylistItem;
import app.models.Song;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import galdavio.shahjaleel.activity.NewsActivity;

import com.galdavio.shahjaleel.R;
import com.facebook.ads.a_2;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.ads.mediation.facebook.FacebookMediationAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import app.adapters.NewsAdapter;
import app.dialogs.AppDialogs;
import config.AppConfig;
import app.callback2.DialogListener;
import app.interfaces.ResultHandler;
import app.tasks.MultiTaskHost;
import app.util.FileUtils;

import app.query.AudioQuery;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.listeners.ActivityCallback;
import app.listeners.ResultCallback;

/**
 * AsyncTask for loading various lists of content from the server
 * Handles albums, artists, songs, categories, playlists, news and rating requests
 * The different constructors determine which type of request will be made
 */
public final class ContentListTask extends AsyncTask<String, Void, String> {

    // HTTP request object configured with API parameters
	public final AudioQuery request;
	
	// Listeners for different content types - one is used based on constructor
	public a_2 responseListener;
	public MultiTaskHost multiTaskListener;
	public ResultHandler resultHandler;
	
	// Container for the list items being loaded
	public ArrayList<?> contentList = new ArrayList<>();
	
	// Response status codes and messages
	public String status = "0";  // Success indicator (the server message for rating requests)
	public String responseMessage = "";  // Server message (the average rating for rating requests)
	public String errorMessage = "0";  // Success indicator for rating requests
	
	// Content type identifier
	public final int contentType;

	/**
	 * Constructor for rating requests
	 * Sends a rating and reads back the average rating
	 */
    public ContentListTask(ResultCallback listener, AudioQuery request) {
        // Rating mode swaps the defaults: status starts empty and responseMessage starts as "0" so
        // it can be parsed as the average rating even when the reply has no rate_avg.
        contentType = 5;
        status = "";
        responseMessage = "0";
        this.resultHandler = listener;
        this.request = request;
    }

	/**
	 * Constructor for album list requests
	 * Loads albums from the server
	 */
    public ContentListTask(a_2 listener, AudioQuery request) {
        contentType = 0;
        this.responseListener = listener;
        this.request = request;
    }

	/**
	 * Constructor for artist list requests
	 * Loads artists from the server
	 */
    public ContentListTask(a_2 listener, AudioQuery request, byte b) {
        contentType = 1;
        this.responseListener = listener;
        this.request = request;
    }

	/**
	 * Constructor for song list requests
	 * Loads songs from the server
	 */
    public ContentListTask(a_2 listener, AudioQuery request, char c) {
        contentType = 2;
        this.responseListener = listener;
        this.request = request;
    }

	/**
	 * Constructor for playlist list requests
	 * Loads playlists from the server
	 */
    public ContentListTask(a_2 listener, AudioQuery request, short s) {
        contentType = 6;
        this.responseListener = listener;
        this.request = request;
    }

	/**
	 * Constructor for category list requests
	 * Loads categories from the server
	 */
    public ContentListTask(a_2 listener, AudioQuery request, int i) {
        contentType = 3;
        this.responseListener = listener;
        this.request = request;
    }

	/**
	 * Constructor for news list requests
	 * Loads news items and manages their display with potential ad insertion
	 * Uses MultiTaskHost listener type for special ad handling
	 */
    public ContentListTask(MultiTaskHost listener, AudioQuery request) {
        contentType = 4;
        this.multiTaskListener = listener;
        this.request = request;
    }
	
	/**
	 * Runs on the UI thread before doInBackground; the listener for the chosen contentType must be
	 * non-null, since only it is set by the constructor.
	 */
	@Override
	public final void onPreExecute() {
		// Notify listeners that loading has started, allowing UI to show loading indicators
		switch (contentType) {
		case 6:
		case 3:
		case 2:
		case 1:
		case 0:
			responseListener.onStart();
			break;
		case 5:
			resultHandler.onStart();
			break;
		case 4:
			// For news, only show progress bar if list is empty to avoid disruption
			NewsActivity activity = (NewsActivity) multiTaskListener.target;
			// A progress bar appears only on the first load; later pages rely on the adapter's own
			// footer.
			if(activity.newsItems.isEmpty()) {
				activity.progressBar.setVisibility(View.VISIBLE);
			}
			break;
		}
		super.onPreExecute();
	}

	@Override
	public final String doInBackground(String...args) {
		// Initialize default result status
		String out = "0";
		
		// Each mode parses the "VERTFDKLI_APP" array. An element carrying "success" is a status
		// record, not an item, and overwrites status and responseMessage; any parse or fetch
		// failure leaves out as "0" while items already added stay in contentList.
		switch(contentType) {
		case 3:
			try {
				String promoJS = FileUtils.fetchString(request);
				JSONArray categoryTags = (new JSONObject(promoJS)).getJSONArray("VERTFDKLI_APP");
				
				// Process each category object in the JSON array
				for(int i = 0; i < categoryTags.length(); i++) {
					JSONObject tagjsnobj = categoryTags.getJSONObject(i);
					
					// Skip status indicator objects (contain success/error info rather than category data)
					if(!tagjsnobj.has("success")) {
						// Extract category properties and create category object
						String cid = tagjsnobj.getString("cid");
						String category_name = tagjsnobj.getString("category_name");
						
						// Handle image URLs, replacing spaces and providing placeholder if empty
						String category_image = tagjsnobj.getString("category_image").replace(" ", "%20");
						// An empty image string becomes the literal "null", which the list models
						// treat as "no image". Spaces are percent-encoded so the URL stays valid.
						if(category_image.equals("")) category_image="null";
						Category category = new Category(cid, category_name, category_image);
						
						// Add category to content list for adapter
						((ArrayList<Category>)contentList).add(category);
					} else {
						// Extract status indicators
						status = tagjsnobj.getString("success");
						responseMessage = tagjsnobj.getString("MSG");
					}
				}
				out = "1";
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
			
		case 5:
			// MODE 5: Handle rating operations and average rating loading
			try {
			String albumJS = FileUtils.fetchString(request);
				JSONArray rateList = (new JSONObject(albumJS)).getJSONArray("VERTFDKLI_APP");
				for(int i = 0; i < rateList.length(); i++) {
					JSONObject albumjsnobj = rateList.getJSONObject(i);
					// Rating replies keep the last element's values; errorMessage carries the
					// success flag and status carries the message text.
					errorMessage = albumjsnobj.getString("success");
					status = albumjsnobj.getString("MSG");
					// For rating requests, extract the updated average rating
					responseMessage = albumjsnobj.has("rate_avg") ? albumjsnobj.getString("rate_avg") : responseMessage;
				}
				out = "1";
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
			
		case 4:
			// MODE 4: Handle news content loading with special news-specific processing
			try {
				String songsJS = FileUtils.fetchString(request);
				JSONArray songList = (new JSONObject(songsJS)).getJSONArray("VERTFDKLI_APP");
				for(int i = 0; i < songList.length(); i++) {
					JSONObject songjsnobj = songList.getJSONObject(i);
					if(!songjsnobj.has("success")) {
						// Create news object with essential fields
						@SuppressWarnings("unused")
						String nid = songjsnobj.getString("id");
						String news_title = songjsnobj.getString("news_title");
						String news_url = songjsnobj.getString("news_url");
						News news = new News(news_title, news_url);
						
						// Add news to the list for adapter processing
						@SuppressWarnings("unchecked")
						ArrayList<News> list = (ArrayList<News>) contentList;
						list.add(news);
					} else {
						status = songjsnobj.getString("success");
						responseMessage = songjsnobj.getString("MSG");
					}
				}
				out = "1";
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
			
		case 2:
			// MODE 2: Handle song list loading with complex nested structure
			try {
				String songsJS = FileUtils.fetchString(request);
				JSONArray playlist = (new JSONObject(songsJS)).getJSONArray("VERTFDKLI_APP");
				
				// Handle nested JSON structure for certain song list requests
				// Some API endpoints return songs under "songs_list" key
				if(playlist.length()>0&&playlist.getJSONObject(0).has("songs_list")) {
					playlist = playlist.getJSONObject(0).getJSONArray("songs_list");
				}
				
				for(int i = 0; i < playlist.length(); i++) {
					JSONObject songjsnobj = playlist.getJSONObject(i);
					if(!songjsnobj.has("success")) {
						// Extract all song properties including multiple audio quality URLs
						String id = songjsnobj.getString("id");
						String audio_title = songjsnobj.getString("audio_title");
						String audio_url = songjsnobj.getString("audio_url");
						String audio_url_high = songjsnobj.getString("audio_url_high");
						String audio_url_low = songjsnobj.getString("audio_url_low");
						String image = songjsnobj.getString("image").replace(" ", "%20");
						String audio_artist = songjsnobj.getString("audio_artist");
						String audio_description = songjsnobj.getString("audio_description");
						String rate = songjsnobj.getString("rate_avg");
						String viewed = songjsnobj.getString("total_views");
						String downloaded = songjsnobj.getString("total_download");
						// getBoolean throws if is_favourite is missing or not boolean-like, which
						// ends the whole parse with "0".
						boolean isFavourite = songjsnobj.getBoolean("is_favourite");
						
						// Create song object with all properties
						Song song = new Song(id, audio_artist, audio_url, audio_url_high,audio_url_low, image, audio_title, audio_description, audio_description, rate, viewed, downloaded, isFavourite);
						
						// Add song to the list for adapter processing
						@SuppressWarnings("unchecked")
						ArrayList<Song> list = (ArrayList<Song>) contentList;
						list.add(song);
					} else {
						status = songjsnobj.getString("success");
						responseMessage = songjsnobj.getString("MSG");
					}
				}
				out = "1";
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
			
		case 1:
			// MODE 1: Handle artist list loading
			try {
				String artistJS = FileUtils.fetchString(request);
				JSONArray artistList = (new JSONObject(artistJS)).getJSONArray("VERTFDKLI_APP");
				for(int i = 0; i < artistList.length(); i++) {
					JSONObject artistjsnobj = artistList.getJSONObject(i);
					if(!artistjsnobj.has("success")) {
						// Extract artist properties and handle image URL formatting
						String aid = artistjsnobj.getString("id");
						String aname = artistjsnobj.getString("artist_name");
						String aimg = artistjsnobj.getString("artist_image").replace(" ", "%20");
						if(aimg.equals("")) aimg="null";
						Artist artist = new Artist(aid, aname, aimg);
						
						// Add artist to list for adapter processing
						@SuppressWarnings("unchecked")
						ArrayList<Artist> list = (ArrayList<Artist>) contentList;
						list.add(artist);
					} else {
						status = artistjsnobj.getString("success");
						responseMessage = artistjsnobj.getString("MSG");
					}
				}
				out = "1";
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
			
		case 6:
			// MODE 6: Handle playlist list loading
			try {
				String playlistJS = FileUtils.fetchString(request);
				JSONArray playlistList = (new JSONObject(playlistJS)).getJSONArray("VERTFDKLI_APP");
				for(int i = 0; i < playlistList.length(); i++) {
					JSONObject playlistJsnObj = playlistList.getJSONObject(i);
					if(!playlistJsnObj.has("success")) {
						// Extract playlist properties with image placeholder handling
						String pid = playlistJsnObj.getString("pid");
						String pname = playlistJsnObj.getString("playlist_name");
						// Playlist images are not space-encoded, unlike the other image fields.
						String pimg = playlistJsnObj.getString("playlist_image");
						if(pimg.equals("")) pimg="null";
						PlaylistItem playlist = new PlaylistItem(pid, pname, pimg);
						
						// Add playlist to list for adapter processing
						@SuppressWarnings("unchecked")
						ArrayList<PlaylistItem> list = (ArrayList<PlaylistItem>) contentList;
						list.add(playlist);
					} else {
						status = playlistJsnObj.getString("success");
						responseMessage = playlistJsnObj.getString("MSG");
					}
				}
				out = "1";
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
			
		case 0:
			// MODE 0: Handle album list loading
			try {
				String tagJS = FileUtils.fetchString(request);
				JSONArray tagList = (new JSONObject(tagJS)).getJSONArray("VERTFDKLI_APP");
				for(int i = 0; i < tagList.length(); i++) {
					JSONObject tagObj = tagList.getJSONObject(i);
					if(!tagObj.has("success")) {
						// Extract album properties with image placeholder handling
						String aid = tagObj.getString("aid");
						String aname = tagObj.getString("album_name");
						String img = tagObj.getString("album_image").replace(" ", "%20");
						if(img.equals("")) img="null";
						Album album = new Album(aid, aname, img, "");
						
						// Add album to list for adapter processing
						@SuppressWarnings("unchecked")
						ArrayList<Album> list = (ArrayList<Album>) contentList;
						list.add(album);
					} else {
						status = tagObj.getString("success");
						responseMessage = tagObj.getString("MSG");
					}
				}
				out = "1";
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
		return out;
	}
	
	@Override
	public final void onPostExecute(String result) {
		// Process loaded data and update UI on completion
		switch(contentType) {
		// All list modes hand result ("1" parsed, "0" failed), the server status and message, and
		// the items to the same b callback.
		case 3:
			// Category list completion
			responseListener.b(result, status, responseMessage, contentList);
			break;
		case 5:
			// Rating operation completion - handled by ResultHandler interface
			resultHandler.onResult(String.valueOf(result), errorMessage, status, (int) Math.round(Double.parseDouble(responseMessage)));
			break;
		case 4:
            MultiTaskHost multiTaskHost = multiTaskListener;
            NewsActivity multiTaskActivity = (NewsActivity) multiTaskHost.target;
            if(result.equals("1")) { // Successful news loading
                // A "-1" success value from the server marks unauthorized access; it is shown in a
                // dialog instead of the list, and the page counter is not advanced.
                if(!status.equals("-1")) { // Not an unauthorized error
                    // An empty page sets loadingFlag and hides the adapter's footer progress; the
                    // try covers the footer bar not existing yet when the first page is already empty.
                    if(contentList.isEmpty()) {
                        // Handle empty news list
                        multiTaskActivity.loadingFlag = Boolean.TRUE;
                        try{
                            app.adapters.ProgressViewHolder.progressBar4.setVisibility(View.GONE);
                        } catch (Exception e){
                            e.printStackTrace();
                        }
                        multiTaskActivity.errorMessage = multiTaskActivity.getString(R.string.error_no_data_found);
                        multiTaskActivity.updateEmptyState();
                    } else {
                        // Process and add new news items
                        for (int i = 0; i < contentList.size(); i++) {
                            multiTaskActivity.newsItems.add((News) contentList.get(i));
                            
                            // Handle ad placement in news feed
                            if (Boolean.TRUE.equals(AppConfig.adStatus && AppConfig.nativeAdEnabled)){
                                // Insert ads at regular intervals (based on evenItemCount setting)
                                if ((multiTaskActivity.newsItems.size() - (multiTaskActivity.newsItems.lastIndexOf(null) + 1)) % multiTaskActivity.evenItemCount == 0) {
                                    // The null entry is the slot the adapter fills with a native
                                    // ad, so newsItems can hold nulls and readers must not assume
                                    // every entry is a News.
                                    multiTaskActivity.newsItems.add(null); // Add null as ad placeholder
                                }
                            }
                        }
                        // Advanced only after a non-empty page, so an empty or failed fetch
                        // retries the same page.
                        multiTaskActivity.currentPage++;
						//Show Data
                        if (Boolean.FALSE.equals(multiTaskActivity.finishedFlag)) {
                            // Create adapter and set up ads
                            multiTaskActivity.newsAdapter = new NewsAdapter(multiTaskActivity, multiTaskActivity.newsItems, new ActivityCallback(multiTaskActivity));
                            multiTaskActivity.newsList.setAdapter(multiTaskActivity.newsAdapter);
                            multiTaskActivity.updateEmptyState();

                            // Load ads if conditions are met
                            if (AppConfig.adNetwork.equals("admob") || (AppConfig.adNetwork.equals("meta") && Boolean.TRUE.equals(AppConfig.nativeAdEnabled) && AppConfig.adStatus && multiTaskActivity.newsItems.size() >= 10)) {
                                AdLoader.Builder builder = new AdLoader.Builder(multiTaskActivity, AppConfig.admobNativeId);
                                AdRequest adRequest;
                                Bundle npaBundle = new Bundle();
                                // Configure ad request based on network type
                                if(AppConfig.adNetwork.equals("admob")){
                                    adRequest = new AdRequest.Builder()
                                            .addNetworkExtrasBundle(AdMobAdapter.class, npaBundle)
                                            .build();
                                } else {
                                    adRequest = new AdRequest.Builder()
                                            .addNetworkExtrasBundle(AdMobAdapter.class, new Bundle())
                                            .addNetworkExtrasBundle(FacebookMediationAdapter.class, npaBundle)
                                            .build();
                                }
                                multiTaskActivity.adLoader = builder.forNativeAd(new ActivityCallback(multiTaskActivity)).build();
                                // Requests up to 5 native ads; results arrive through the
                                // ActivityCallback passed to forNativeAd.
                                multiTaskActivity.adLoader.loadAds(adRequest, 5);
                            }
                        } else {
                            // Just notify adapter of data changes
                            multiTaskActivity.newsAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // Handle unauthorized access error
                    AppDialogs.showAlert(multiTaskActivity, multiTaskActivity.getString(R.string.error_unauthorized_access), responseMessage, new DialogListener(21));
                }
            } else {
                // Handle server error
                multiTaskActivity.errorMessage = multiTaskActivity.getString(R.string.error_server);
                multiTaskActivity.updateEmptyState();
            }
			break;
		case 2:
			// Song list completion
			responseListener.b(result, status, responseMessage, contentList);
			break;
		case 1:
			// Artist list completion
			responseListener.b(result, status, responseMessage, contentList);
			break;
		case 6:
			// Playlist list completion
			responseListener.b(result, status, responseMessage, contentList);
			break;
		case 0:
			// Album list completion
			responseListener.b(result, status, responseMessage, contentList);
			break;
		}
		super.onPostExecute(result);
	}
}
