// Stand-in for the emulator's settings screen, whose core this source does not hold: an empty
// screen under its title (the manifest's label).
package com.velbevio.nesemu.n10.nes;

import android.app.Activity;

public class EmulatorSettings extends Activity {
}
