/*
 * Handles the server's reply to a vote: a code of 200 thanks the user and closes the voting screen
 * with RESULT_OK, while anything else keeps it open with voting_error.
 */
package com.evreto.kabali.adapter;

import android.app.Activity;
import android.app.ProgressDialog;

import com.android.volley.Response;
import com.evreto.kabali.R;
import com.evreto.kabali.helper.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

class OptionVoteSuccessListener implements Response.Listener<JSONObject> {
    final OptionsAdapter adapter;
    final ProgressDialog progressDialog;

    OptionVoteSuccessListener(OptionsAdapter adapter, ProgressDialog progressDialog){
        this.adapter = adapter;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(JSONObject response) {
        progressDialog.dismiss();
        try{
            // getInt throws JSONException when code is missing or not a number, which lands in the
            // catch with the same message as a non-200 code.
            if(response.getInt("code") == 200){
                // The casts below need adapter.context to be an Activity; its caller receives
                // RESULT_OK.
                AppUtils.showLongToast(adapter.context, "Thanks for voting!");
                ((Activity)adapter.context).setResult(Activity.RESULT_OK);
                ((Activity)adapter.context).finish();
            }else {
                progressDialog.dismiss();
                AppUtils.showLongToast(adapter.context, adapter.context.getString(R.string.voting_error));
            }
        }catch (JSONException e){
            progressDialog.dismiss();
            AppUtils.showLongToast(adapter.context, adapter.context.getString(R.string.voting_error));
        }
    }


}
