/*
 * Abstract OkGo callback that turns each response into its body text and closes the OkHttp
 * response once read; subclasses supply onSuccess.
 */
package com.brirotra.app.callback;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.convert.StringConvert;
import com.brirotra.app.ui.MyApplication;

import okhttp3.Response;

public abstract class LegacyStringCallback extends AbsCallback<String> {

	private StringConvert convert = new StringConvert();

	public LegacyStringCallback() {

	}

	@Override
	public void onError(com.lzy.okgo.model.Response<String> response) {
		super.onError(response);

		try {
			MyApplication.getInstance().getTopActivity();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public String convertResponse(Response response) throws Throwable {
		// The body must be read in full before close runs, since closing first would leave no
		// stream to read from.
		String body = convert.convertResponse(response);
		response.close();
		return body;
	}

}
