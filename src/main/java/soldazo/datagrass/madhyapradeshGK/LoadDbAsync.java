/*
 * Runs off the UI thread to make sure two databases exist, creating each one that is missing, and
 * then schedules the alarm from onPostExecute on the UI thread. The spinner dialog is built in
 * onPreExecute but shown only when the first database has to be created, and it is dismissed when
 * the task ends.
 */
package soldazo.datagrass.madhyapradeshGK;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import soldazo.datagrass.madhyapradeshGK.dbhelper.FavoriteDataBaseHelper;
import soldazo.datagrass.madhyapradeshGK.dbhelper.UPInfoDataBaseHelper;
import soldazo.datagrass.madhyapradeshGK.update.SampleAlarmReceiver;

import java.io.IOException;

public class LoadDbAsync extends AsyncTask<Void, Void, Boolean> {

	private ProgressDialog pDialog;

	private UPInfoDataBaseHelper myDbHelper;
	private FavoriteDataBaseHelper FavDbHelper;

	private Context context;
	private boolean loadedDb = false;

	private SampleAlarmReceiver alarm = new SampleAlarmReceiver();

	public LoadDbAsync(Context context) {
		this.context = context;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		Log.i("LocAndroid", "Enter in onPreExecute");
		// The dialog is not shown here; onProgressUpdate shows it, and that only runs when the
		// first database is missing.
		pDialog = new ProgressDialog(context);
		pDialog.setMessage("Setting Up Database...");
		pDialog.setCancelable(false);
		pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
	}

	@Override
	protected void onProgressUpdate(Void... values) {
		super.onProgressUpdate(values);
		Log.i("LocAndroid", "Enter in onProgressUpdate");

		pDialog.show();
	}

	@Override
	protected Boolean doInBackground(Void... params) {
		Log.i("LocAndroid", "Enter in doInBackground");

		/*
		 * if the database is not available, create the UP Info database here
		 */

		myDbHelper = new UPInfoDataBaseHelper(context);
		boolean dbExist = myDbHelper.checkDataBase();

		FavDbHelper = new FavoriteDataBaseHelper(context);
		boolean favdbExist = FavDbHelper.checkDataBase();

		if (dbExist)
			loadedDb = true;
		else {

			// Hands control to the UI thread so the spinner is on screen before the slow create
			// starts.
			this.publishProgress(null);
			try {

				myDbHelper.createDataBase();
			} catch (IOException e) {

				// The IOException becomes an Error, so onPostExecute and the alarm do not run.
				throw new Error("No database. try. again doInBAckground");
			}

		}
		myDbHelper.close();

		// loadedDb is shared by both checks, so it ends true if either database already existed.
		if (favdbExist)
			loadedDb = true;
		else {

			try {

				FavDbHelper.createDataBase();
			} catch (IOException e) {

				throw new Error("No Fav database. try. again doInBAckground");
			}

		}
		FavDbHelper.close();
		return null;
	}

	@Override
	protected void onPostExecute(Boolean result) {
		super.onPostExecute(result);
		Log.i("LocAndroid", "Enter In onPostExecute");

		if (loadedDb != true) {
			Log.i("LocAndroid", "Database copied");
		} else
			Log.i("LocAndroid", "Database Already...exist");

		// Runs each time the task finishes, after both databases are in place.
		alarm.setAlarm(context);
		pDialog.dismiss();
		try {
			finalize();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return;
	}
}
