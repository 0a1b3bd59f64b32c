// Stand-in for the emulator's own screen, whose core this source does not hold: it shows the path
// of the state file that its intent names.
package com.velbevio.nesemu.n10.nes;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class EmulatorActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		text.setText(getIntent().getData().getPath());
		setContentView(text);
	}
}
