package standin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.TextView;

/**
 * Stand-in shared by the ad networks' SDK stand-ins in stubs/: a plain banner that shows its
 * network's name and the id it was given, and answers a load later on the main looper. It fetches
 * no ad.
 */
public class BannerView extends TextView {
	private final String network;
	/** The id that the view shows and loads with. */
	protected String id;
	private boolean destroyed;

	public BannerView(Context context, String network, String id) {
		super(context);
		this.network = network;
		show(id);
	}

	/** Shows the network's name and the id. */
	protected void show(String id) {
		this.id = id;
		setText(network + " ad: " + id);
	}

	/**
	 * Answers a load later, on the main looper: received when the id is not empty, else failed.
	 * A destroyed view does not answer.
	 */
	protected void answer(String id, Runnable received, Runnable failed) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (!destroyed)
				(TextUtils.isEmpty(id) ? failed : received).run();
		});
	}

	public void destroy() {
		destroyed = true;
	}

	public boolean isDestroyed() {
		return destroyed;
	}
}
