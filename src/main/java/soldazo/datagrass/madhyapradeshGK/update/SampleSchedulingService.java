/*
 * Posts a study reminder notification for each intent the service handles, then releases the wake
 * lock that SampleAlarmReceiver took for it. Alongside this sit a fetch chain, where
 * loadFromNetwork opens a stream with downloadUrl and turns it into text with readIt, and two
 * chained AsyncTasks. DatabaseDownloadTask saves an SQLite file into the app's databases directory
 * and, only on success, starts DatabaseUpdateTask. That task copies questions newer than the last
 * stored id into the current-affairs store and then records the new last id in SharedPreferences.
 * Both tasks read mContext, which onHandleIntent sets, so it must run before either task.
 */
package soldazo.datagrass.madhyapradeshGK.update;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.AsyncTask;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import soldazo.datagrass.madhyapradeshGK.OptionMenuActivity;
import soldazo.datagrass.madhyapradeshGK.R;
import soldazo.datagrass.madhyapradeshGK.adapter.CurrentAffairsDBAdapter;
import soldazo.datagrass.madhyapradeshGK.adapter.UpdatedQuestionListDBAdapter;
import soldazo.datagrass.madhyapradeshGK.dataholder.UpdateQuestionAndAnswerViewHolder;
import soldazo.datagrass.madhyapradeshGK.dbhelper.DataBaseUpdateHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * This {@code IntentService} does the app's actual work. {@code SampleAlarmReceiver} (a {@code WakefulBroadcastReceiver})
 * holds a partial wake lock for this service while the service does its work. When the
 * service is finished, it calls {@code completeWakefulIntent()} to release the wake lock.
 */
public class SampleSchedulingService extends IntentService {
	public static final int NOTIFICATION_ID = 1;

	public static final String TAG = "Scheduling Demo";

	// The URL from which to fetch content.
	public static final String URL = "http://www.google.com";
	public static final String SEARCH_STRING = "doodle";

	public SampleSchedulingService() {
		super("SchedulingService");
	}

	/**
	 * Each reminder is posted under this one id, so a new reminder replaces the previous one
	 * instead of adding a second notification.
	 */
	private int NOTIFICATION_ID_ONE = 1;

	private NotificationManager mNotificationManager;
	NotificationCompat.Builder builder;

	private DataBaseUpdateHelper mDbHelper;
	private UpdatedQuestionListDBAdapter mUpdateQuesDBAdapter;
	private CurrentAffairsDBAdapter mCurrentAffairsDBAdapter;
	private int recordCount = 0;
	private int lastVersionCode = 0;
	private int newIDValue = 0;

	private List<UpdateQuestionAndAnswerViewHolder> UpdatedQuestionsList = null;
	/**
	 * Set in onHandleIntent and read by both background tasks; those tasks fail with a null
	 * context if they run before it is set.
	 */
	private Context mContext;
	private Cursor mCursor = null;

	@Override
	protected void onHandleIntent(Intent intent) {
		String result = "";
		// Any failure while posting the notification is printed and swallowed, so the wake lock
		// release at the end of the method still runs.
		try {
			mContext = getApplicationContext();
			sendNotification("Today's Study time ...!!! ", NOTIFICATION_ID_ONE);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Check for the presence of the keyword in output from the network.
		if (result.indexOf(SEARCH_STRING) != -1) {
			Log.i(TAG, "Found " + SEARCH_STRING + "!!");
		} else {
			Log.i(TAG, "No " + SEARCH_STRING + " found. :-(");
		}
		// Release the wake lock provided by the WakefulBroadcastReceiver.
		SampleAlarmReceiver.completeWakefulIntent(intent);
	}

	private void sendNotification(String msg, int notificaiton_Id) {
		mNotificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

		// Tapping the notification opens OptionMenuActivity.
		PendingIntent contentIntent = PendingIntent.getActivity(this, 0, new Intent(this, OptionMenuActivity.class), 0);

		NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this)
				.setSmallIcon(R.drawable.ic_launcher)
				.setContentTitle(getString(R.string.doodle_alert))
				.setStyle(new NotificationCompat.BigTextStyle()
						.bigText(msg))
				.setContentText(msg);

		mBuilder.setContentIntent(contentIntent);
		// Auto-cancel removes the notification once the user taps it.
		mBuilder.setAutoCancel(true);
		// Android reads the pattern as off then on: wait 1000 ms, then vibrate 1000 ms.
		mBuilder.setVibrate(new long[]{1000, 1000});
		mNotificationManager.notify( notificaiton_Id, mBuilder.build());
	}

	// Given a URL string, initiate a fetch operation.
	private String loadFromNetwork(String urlString) throws IOException {
		InputStream stream = null;
		String str = "";

		// The finally block closes the stream even if readIt throws; if downloadUrl throws, stream
		// is still null and nothing is closed.
		try {
			stream = downloadUrl(urlString);
			str = readIt(stream);
		} finally {
			if (stream != null) {
				stream.close();
			}
		}
		return str;
	}

	// Given a string representation of a URL, sets up a connection and gets
	// an input stream.
	private InputStream downloadUrl(String urlString) throws IOException {
		URL url = new URL(urlString);
		HttpURLConnection conn = (HttpURLConnection) url.openConnection();
		// A stalled read or connect past these limits surfaces as an IOException to the caller.
		conn.setReadTimeout(10000 /* milliseconds */);
		conn.setConnectTimeout(15000 /* milliseconds */);
		conn.setRequestMethod("GET");
		conn.setDoInput(true);
		conn.connect();
		InputStream stream = conn.getInputStream();
		return stream;
	}

	// Reads an InputStream and converts it to a String.
	private String readIt(InputStream stream) throws IOException {
		StringBuilder total = new StringBuilder();
		// readLine drops line terminators, so lines are joined with no separator: a body of "a\nb"
		// comes back as "ab".
		BufferedReader r = new BufferedReader(new InputStreamReader(stream));
		String line = r.readLine();
		while (line != null) {
			total.append(line);
			line = r.readLine();
		}
		r.close();
		return total.toString();

	}

	/**
	 * Running total of bytes written by the download loop; nothing here resets it between
	 * downloads.
	 */
	long downloadedAlready = 0;
	private String DB_DOWNLOAD_PATH = "https://downloads.example/computerUpdated.sqlite";

	class DatabaseDownloadTask extends AsyncTask<Context, Integer, Boolean> {

		@Override
		protected void onPreExecute() {}

		@Override
		protected Boolean doInBackground(Context... ctxt) {
			Boolean isSuccess = false;

			DefaultHttpClient client;
			HttpGet httpGet;
			HttpResponse httpResponse;
			InputStream input = null;
			FileOutputStream output = null;
			try {

				// Builds the path of the app's databases directory and creates it, with any
				// parents, if it is absent.
				String DB_PATH = "/data/data/" + mContext.getPackageName() + "/databases/";
				File dbDownloadPath = new File(DB_PATH);
				if (!dbDownloadPath.exists()) {
					dbDownloadPath.mkdirs();
				}
				//Set timeout parameters
				HttpParams httpParameters = new BasicHttpParams();
				// Both the connection and the socket read give up after 5000 ms.
				HttpConnectionParams.setConnectionTimeout(httpParameters, 5000);
				HttpConnectionParams.setSoTimeout(httpParameters, 5000);

				client = new DefaultHttpClient(httpParameters);
				httpGet = new HttpGet(DB_DOWNLOAD_PATH);	// Download Link 

				try {
					httpResponse = client.execute(httpGet);

					// A non-200 status returns null rather than false; onPostExecute treats null
					// as failure.
					if (httpResponse.getStatusLine().getStatusCode() != HttpStatus.SC_OK) {
						return null;
					}

					input = httpResponse.getEntity().getContent();
					httpResponse.getEntity().getContentLength();
					// FileOutputStream truncates any existing file of this name, so each download
					// replaces the earlier copy.
					output = new FileOutputStream(DB_PATH + "computerUpdated.sqlite"); //Save file name

					// Copies the body in 1024-byte chunks: a 2500-byte body is written as 1024,
					// 1024 and 452 bytes.
					byte[] buffer = new byte[1024];
					int len1 = 0;
					while ((len1 = input.read(buffer)) != -1) {

						output.write(buffer, 0, len1); //write to file 
						Log.d("Update Database Copied: ", "New Computer DB" + input.toString() + " " + len1);
						downloadedAlready += len1;
					}

					output.flush();
					output.close();
					input.close(); //close the inputstream  
					isSuccess = true;
				} catch (Exception e) {
					e.printStackTrace();
					try {
						// Closing open input and output Streams
						if (input != null) {
							input.close();
						}
						if (output != null) {
							output.close();
						}
					} catch (IOException ioe) {
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				isSuccess = false;
			}
			return isSuccess;
		}

		@Override
		protected void onProgressUpdate(Integer... progress) {}

		@Override
		protected void onPostExecute(Boolean result) {
			// Only a whole download is imported.
			if (result != null && result) {
				// The import starts only after the download has reported true.
				DatabaseUpdateTask mDatabaseUpdateTask = new DatabaseUpdateTask();
				mDatabaseUpdateTask.execute();
			}
		}
	}

	class DatabaseUpdateTask extends AsyncTask<Context, Integer, Boolean> {

		@Override
		protected void onPreExecute() {}

		@Override
		protected Boolean doInBackground(Context... ctxt) {
			Boolean isSuccess = false;
			try {
				// The list is rebuilt on each run, so rows from an earlier run are not carried
				// over.
				UpdatedQuestionsList = new ArrayList<UpdateQuestionAndAnswerViewHolder>();
				mUpdateQuesDBAdapter = new UpdatedQuestionListDBAdapter(mContext);
				mUpdateQuesDBAdapter.open();
				mCursor = mUpdateQuesDBAdapter.getQuestionListCursorData();
				// Reads every row in cursor order into holders, each built from the Id, Questions,
				// Answers, Favorite, Options, Type and IntAns columns.
				mCursor.moveToFirst();
				recordCount = mCursor.getCount();
				while (!mCursor.isAfterLast()) {
					UpdatedQuestionsList.add(new UpdateQuestionAndAnswerViewHolder(
							mCursor.getInt(mCursor.getColumnIndex("Id")),
							mCursor.getString(mCursor.getColumnIndex("Questions")),
							mCursor.getString(mCursor.getColumnIndex("Answers")),
							mCursor.getInt(mCursor.getColumnIndex("Favorite")),
							mCursor.getString(mCursor.getColumnIndex("Options")),
							mCursor.getInt(mCursor.getColumnIndex("Type")),
							mCursor.getInt(mCursor.getColumnIndex("IntAns"))));
					mCursor.moveToNext(); 
				}
				mCursor.close();
				mUpdateQuesDBAdapter.close();
				mCurrentAffairsDBAdapter = new CurrentAffairsDBAdapter(mContext);
				// Id of the last question already imported
				SharedPreferences settings = getSharedPreferences("lastIDValue", 0);
				lastVersionCode = settings.getInt("lastIDValue", 0);

				// Index of the last row: 12 rows give index 11, whose id becomes newIDValue. An
				// empty cursor gives -1, so get throws, the catch below handles it, and the task
				// returns false.
				recordCount = recordCount - 1;
				newIDValue = UpdatedQuestionsList.get(recordCount).getId();

				Log.d("lastIDValue  ", lastVersionCode + " newIDValue " + newIDValue);
				// Nothing is imported when the last row's id equals the stored id.
				if (lastVersionCode != newIDValue) {
					Iterator<UpdateQuestionAndAnswerViewHolder> itr = UpdatedQuestionsList
							.iterator();
					// Removes leading rows whose id is at or below the stored id and stops at the
					// first larger id. For example, stored 40 with ids 38, 39, 40, 41, 42 leaves
					// 41 and 42, and newIDValue is 42.
					while (itr.hasNext()) {
						UpdateQuestionAndAnswerViewHolder question = itr.next();
						if (question.getId() <= lastVersionCode) {
							itr.remove();
						} else if (question.getId() > lastVersionCode) {
							break;
						}
					}
					// addRow receives the whole list plus an index and adds the entry at that
					// index.
					for (int i = 0; i < UpdatedQuestionsList.size(); i++) {
						mCurrentAffairsDBAdapter.addRow(
								UpdatedQuestionsList, i);
					}
					// The new last id is kept only once all its questions are in.
					SharedPreferences settings1 = getSharedPreferences(
							"lastIDValue", 0);
					SharedPreferences.Editor editor = settings1.edit();
					editor.putInt("lastIDValue", newIDValue);
					// commit writes synchronously, so the new last id is saved before the task
					// reports success.
					editor.commit();
				}
				isSuccess = true;
			} catch (Exception e) {
				e.printStackTrace();
				isSuccess = false;
			}
			return isSuccess;
		}

		@Override
		protected void onProgressUpdate(Integer... progress) {}

		@Override
		protected void onPostExecute(Boolean result) {
			if (lastVersionCode != newIDValue) {
			}

		}

	}

}
