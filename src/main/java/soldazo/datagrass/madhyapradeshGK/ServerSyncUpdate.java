/*
 * Fetches new current-affairs MCQs and month entries from a remote server, stores them in the
 * local database and posts a notification about the result. Constructing the object starts the
 * whole flow: it queues one Volley POST whose parameters are read from the database when the
 * request body is built. Those parameters are the last stored question id and the last month type.
 * The response goes first to the MCQ handler, then to the month handler. A boolean passed in
 * selects a silent run or a foreground run; the foreground run shows a blocking spinner, which the
 * response and error paths dismiss.
 */
package soldazo.datagrass.madhyapradeshGK;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.preference.PreferenceManager;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;

import soldazo.datagrass.madhyapradeshGK.adapter.CurrentAffairsDBAdapter;
import soldazo.datagrass.madhyapradeshGK.dataholder.CurrentAffairsIdListHolder;
import soldazo.datagrass.madhyapradeshGK.dataholder.CurrentAffairsMonthsListHolder;
import soldazo.datagrass.madhyapradeshGK.dataholder.UpdateMCQViewHolder;
import soldazo.datagrass.madhyapradeshGK.dataholder.UpdateQuestionAndAnswerViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServerSyncUpdate
{

    private Context mContext;
    private boolean loadedDb = false;
    private int recordCount = 0;
    /**
     * Filled by loadQuestionListView; only its last element is used, as the IdNumber parameter.
     */
    private List<CurrentAffairsIdListHolder> CurrentAffairsList;
    private List<CurrentAffairsMonthsListHolder> CurrentAffairsMonthsList;
    private List<UpdateQuestionAndAnswerViewHolder> UpdatedQuestionsList = null;
    private List<UpdateMCQViewHolder> UpdatedMCQList = null;
    private CurrentAffairsDBAdapter mCurrentAffairsDBAdapter;
    private ProgressDialog pDialog;
    private CurrentAffairsDBAdapter mDbHelper;
    private Cursor mCursor = null;
    /**
     * True means a background run: no spinner, and no "up to date" notification when the server
     * has nothing new.
     */
    private Boolean callInfo;
    private NotificationManager mNotificationManager;
    /**
     * A fixed id, so each new notification replaces the previous one instead of stacking.
     */
    private static final int NOTIFICATION_ID = 1;
    long downloadedAlready = 0;
    private int lastUpdateVersionCode = 0;
    private int newIDValue = 0;
    private int lastMCQVersionCode = 0;
    private int newMCQIDValue = 0;
    /**
     * Number of new questions as reported by the server's "count" field, shown at the start of the
     * notification text.
     */
    private int diffValue = 0;
    /**
     * Question text of the last entry in the data array, used as a preview in the notification.
     */
    private String MCQLatestUpdateInfo = null;
    private String API_CURRENT_AFFAIRS = "/RajasthanCurrentAffairsMCQ";
    private String DB_DOWNLOAD_PATH = "http://203.0.113.10:3000/MPCurrentAffairsMCQ";

    /** The setting that points the sync at another server than DB_DOWNLOAD_PATH. */
    public static final String SYNC_SERVER = "sync_server";

    public static boolean updateProgressStatus = false;

    private String API_MONTH_INFO = "/MonthValueUpdate";

    /**
     * The request is sent at once from here. When info is false, the context must be able to host
     * a ProgressDialog, so it should be an Activity.
     */
    public ServerSyncUpdate(Context context, Boolean info)
    {
        mContext = context;
        callInfo = info;
        serverQuestionsRestFulCall();
    }

    /**
     * Tapping the notification opens OptionMenuActivity, and auto-cancel removes it after the tap.
     * BigTextStyle lets a two-line message such as a count followed by a question preview expand
     * in full.
     */
    private void sendNotification(String msg)
    {

        mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);

        PendingIntent contentIntent = PendingIntent.getActivity(mContext, 0,
                                                                new Intent(mContext, OptionMenuActivity.class), 0);

        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(mContext)
                        .setSmallIcon(R.drawable.ic_launcher)
                        .setContentTitle(mContext.getString(R.string.gk_update))
                        .setStyle(new NotificationCompat.BigTextStyle()
                                          .bigText(msg))
                        .setContentText(msg);

        mBuilder.setContentIntent(contentIntent);
        mBuilder.setAutoCancel(true);
        mNotificationManager.notify(NOTIFICATION_ID, mBuilder.build());
    }

    private void serverQuestionsRestFulCall()
    {

        try
        {
            Log.d("Output", "serverQuestionsRestFulCall 1");
            if (!callInfo)
            {
                pDialog = new ProgressDialog(mContext);
                pDialog.setMessage("Cloud Sync For New MCQs...");
                pDialog.setCancelable(false);
                pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                pDialog.show();
            }

            String tag_json_obj = "json_obj_req";

            // The URL is read from default shared preferences under SYNC_SERVER and falls back to
            // DB_DOWNLOAD_PATH, so a changed setting applies from the next sync.
            StringRequest jsonObjReq = new StringRequest(Request.Method.POST,
                                                         PreferenceManager.getDefaultSharedPreferences(mContext).getString(SYNC_SERVER, DB_DOWNLOAD_PATH), new Response.Listener<String>()
            {

                @Override
                public void onResponse(String response)
                {
                    try
                    {
                        JSONObject newJSONObject = new JSONObject(response);
                        // The MCQ handler dismisses the spinner in its finally block, so the month
                        // update runs after the dialog is gone. Each handler catches its own
                        // exceptions, so a failure while saving MCQs does not stop the month
                        // update.
                        updateCurrentAffairsMCQ(newJSONObject);
                        updateMonthInfo(newJSONObject);
                    }
                    catch (JSONException e)
                    {
                        e.printStackTrace();
                        // Only a response that is not valid JSON reaches here. Neither handler
                        // ran, so the spinner must be dismissed here.
                        if (!callInfo && pDialog != null)
                        {
                            pDialog.dismiss();
                        }
                    }
                }
            }, new Response.ErrorListener()
            {

                @Override
                public void onErrorResponse(VolleyError error)
                {
                    // Covers network failures, timeouts and HTTP error statuses, none of which
                    // reach onResponse.
                    if (!callInfo)
                    {
                        if (pDialog != null)
                        {
                            pDialog.dismiss();
                        }
                    }
                    VolleyLog.d("OutPut", "Error: " + error.getMessage());
                }
            })
            {

                /**
                 * Sends the last stored question id and month type as POST params
                 */
                @Override
                protected Map<String, String> getParams()
                {
                    // Both values are read from the database at send time, so rows added since
                    // construction are reflected. For example, if the last stored id is 120,
                    // IdNumber is sent as "120".
                    Map<String, String> params = new HashMap<String, String>();

                    String quesId = Integer.toString(loadQuestionListView());
                    String monthInfo = Integer.toString(loadMonthList());

                    Log.d("quesId ", quesId);
                    Log.d("monthInfo ", monthInfo);

                    params.put("IdNumber", quesId);
                    params.put("type", monthInfo);
                    return params;
                }
            };
            // Adding request to request queue
            AppController.getInstance().addToRequestQueue(jsonObjReq, tag_json_obj);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Reads every Id from the question table's id cursor in cursor order and returns the Id of the
     * last row. The cursor and helper are kept in fields that loadMonthList also overwrites.
     */
    private int loadQuestionListView()
    {
        try
        {
            Log.d("Output", "loadQuestionListView 1");
            CurrentAffairsList = new ArrayList<CurrentAffairsIdListHolder>();
            mDbHelper = new CurrentAffairsDBAdapter(mContext);
            mDbHelper.createDatabase();
            mDbHelper.open();
            mCursor = mDbHelper.getCurrentAffairsTableIdData();
            mCursor.moveToFirst();
            while (!mCursor.isAfterLast())
            {
                CurrentAffairsList.add(new CurrentAffairsIdListHolder(mCursor.getInt(mCursor.getColumnIndex("Id"))));
                mCursor.moveToNext();
            }
            mDbHelper.close();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            // Closing in finally releases the cursor even when reading a column throws partway
            // through.
            if (mCursor != null && !mCursor.isClosed())
            {
                mCursor.close();
            }
            mDbHelper.close();
        }
        // This line is outside the try block. If the table is empty, it calls get(-1), which
        // throws IndexOutOfBoundsException.
        return CurrentAffairsList.get(CurrentAffairsList.size() - 1).getId();
    }

    private void updateCurrentAffairsMCQ(JSONObject responseInfo)
    {
        try
        {
            Log.d("Output", "updateCurrentAffairsMCQ 1");
            // The status arrives as a string and is parsed. A non-numeric value throws
            // NumberFormatException, which the catch below absorbs.
            lastMCQVersionCode = Integer.parseInt(responseInfo.getString("status"));
            Log.i("OutPut", responseInfo.getString("status"));
            UpdatedMCQList = new ArrayList<UpdateMCQViewHolder>();
            // 200 means new rows are included and 201 means nothing new. Any other code saves
            // nothing and only dismisses the spinner.
            if (Integer.parseInt(responseInfo.getString("status")) == 200)
            {
                diffValue = Integer.parseInt(responseInfo.getString("count"));
                JSONArray dataArray = responseInfo.getJSONArray("data");
                // If the data array is empty, getJSONObject(-1) throws JSONException, so nothing
                // is saved and no notification is sent.
                MCQLatestUpdateInfo = dataArray.getJSONObject(dataArray.length() - 1).getString("Question");
                for (int i = 0; i < dataArray.length(); i++)
                {
                    UpdatedMCQList.add(new UpdateMCQViewHolder(
                            Integer.parseInt(dataArray.getJSONObject(i).getString("Id")),
                            dataArray.getJSONObject(i).getString("Question"),
                            dataArray.getJSONObject(i).getString("Answer"),
                            dataArray.getJSONObject(i).getString("Options"),
                            Integer.parseInt(dataArray.getJSONObject(i).getString("Month"))));
                }
                mCurrentAffairsDBAdapter = new CurrentAffairsDBAdapter(mContext);
                // The loop bound comes from the server's "count" field, not from the array length.
                // Each index is passed together with the whole list, so a count of 3 adds entries
                // 0, 1 and 2.
                for (int i = 0; i < Integer.parseInt(responseInfo.getString("count")); i++)
                {
                    mCurrentAffairsDBAdapter.addMCQRow(UpdatedMCQList, i);
                }
                // For example: "3 New Current Affairs Questions Added", a newline, then the last
                // question followed by "...".
                sendNotification((diffValue + " New Current Affairs Questions Added\n") + MCQLatestUpdateInfo
                        + "...");
            }
            else if (Integer.parseInt(responseInfo.getString("status")) == 201)
            {
                if (!callInfo)
                {
                    // Only foreground runs report that nothing is new; background runs stay
                    // silent.
                    sendNotification("Application Info is up to date");
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            // Runs whatever the status or exception, so a foreground spinner never outlives this
            // handler.
            if (!callInfo)
            {
                if (pDialog != null)
                {
                    pDialog.dismiss();
                }
            }
        }
    }

    /**
     * Follows the same pattern as the MCQ handler but uses the monthStatus, monthData and
     * monthCount keys. It shows no notification and does not touch the dialog.
     */
    private void updateMonthInfo(JSONObject responseInfo)
    {
        try
        {
            Log.d("updateMonthInfo ", responseInfo.getString("monthStatus"));

            CurrentAffairsMonthsList = new ArrayList<CurrentAffairsMonthsListHolder>();

            if (Integer.parseInt(responseInfo.getString("monthStatus")) == 200)
            {
                // Each entry carries a monthInfo label and a numeric type, which is parsed from a
                // string. A non-numeric type aborts the whole update before any row is added.
                JSONArray dataArray = responseInfo.getJSONArray("monthData");
                for (int i = 0; i < dataArray.length(); i++)
                {
                    CurrentAffairsMonthsList.add(new CurrentAffairsMonthsListHolder(
                            dataArray.getJSONObject(i).getString("monthInfo"),
                            Integer.parseInt(dataArray.getJSONObject(i).getString("type"))));
                }

                mCurrentAffairsDBAdapter = new CurrentAffairsDBAdapter(mContext);
                // As with MCQs, the server's monthCount bounds the inserts rather than the parsed
                // list's size.
                for (int i = 0; i < Integer.parseInt(responseInfo.getString("monthCount")); i++)
                {
                    mCurrentAffairsDBAdapter.addMonthRow(CurrentAffairsMonthsList, i);
                }
                Log.d("Output", "Status Code 200 for Months Info Update");

            }
            else if (Integer.parseInt(responseInfo.getString("monthStatus")) == 201)
            {
                Log.d("Output", "Status Code 201 for Months Info Update");
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Builds holders from the currentaffairslist and currentaffairsdate columns; the date column
     * becomes each holder's type. The type of the last row in cursor order is returned as the
     * "type" POST parameter.
     */
    private int loadMonthList()
    {
        try
        {
            Log.d("Output", "loadMonthList 1");
            CurrentAffairsMonthsList = new ArrayList<CurrentAffairsMonthsListHolder>();
            mDbHelper = new CurrentAffairsDBAdapter(mContext);
            mDbHelper.createDatabase();
            mDbHelper.open();
            mCursor = mDbHelper.getCurrentAffairsMonthsTableCursorData();
            mCursor.moveToFirst();
            while (!mCursor.isAfterLast())
            {
                CurrentAffairsMonthsList.add(new CurrentAffairsMonthsListHolder(
                        mCursor.getString(mCursor.getColumnIndex("currentaffairslist")),
                        mCursor.getInt(mCursor.getColumnIndex("currentaffairsdate"))));
                mCursor.moveToNext();
            }
            mDbHelper.close();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            if (mCursor != null && !mCursor.isClosed())
            {
                mCursor.close();
            }
            mDbHelper.close();
        }
        // As in loadQuestionListView, an empty months table makes this get(-1) throw outside the
        // try block.
        return CurrentAffairsMonthsList.get(CurrentAffairsMonthsList.size() - 1).getType();
    }
}
