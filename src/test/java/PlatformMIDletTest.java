/*
 * Runs PlatformMIDlet in the headless emulator with a chosen JAD. It checks start, pause and
 * destroy, a launch with none.jad that leaves no display, and the registration form after repeated
 * starts. Each check waits a fixed second for the emulator to settle.
 */
import static org.junit.Assert.*;
import static org.microemu.MIDletBridge.*;

import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

public class PlatformMIDletTest {

	static void launch(String jad)
	{
		// Statics outlive a launch
		PlatformMIDlet.display = null;
		Headless.main(new String[] { "--appclassloader", "system", "PlatformMIDlet", "--propertiesjad", jad });
	}

	static DisplayAccess shown()
	{
		// A fixed one-second wait for startup, with no readiness check.
		PlatformMIDlet.sleep(1000);
		return getMIDletAccess().getDisplayAccess();
	}

	@Test
	public void startPauseAndExit()
	{
		launch("PlatformMIDlet.jad");
		// Passes only with full-screen mode, a visible canvas and a live repaint thread all at
		// once.
		assertTrue(shown().isFullScreenMode() && PlatformMIDlet.canvas.isShown() && PlatformMIDlet.canvas.thread.isAlive());
		getMIDletAccess().pauseApp();
		assertTrue(PlatformMIDlet.canvas.paused);
		PlatformMIDlet.instance.destroyApp(true);
		// Passes only if the loop flag is cleared and the emulator no longer reports this instance
		// as current.
		assertFalse(PlatformMIDlet.canvas.running || getCurrentMIDlet() == PlatformMIDlet.instance);
	}

	@Test
	public void refused()
	{
		launch("none.jad");
		assertNull(PlatformMIDlet.display);
	}

	@Test
	public void formOnceDemoIsOver()
	{
		launch("PlatformMIDlet.jad");
		// The loop runs three times (i = 2, 3, 4).
		for (int i = 2; i < 5; i++)
			RegStarter.start(PlatformMIDlet.instance);
		DisplayAccess display = shown();
		assertEquals("Registration", display.getCurrent().getTitle());
		// Triggers the first command of the current screen, which is the form's Exit.
		display.commandAction(((CommandUI) display.getCurrentUI().getCommandsUI().get(0)).getCommand(), display.getCurrent());
		assertNotSame(PlatformMIDlet.instance, getCurrentMIDlet());
	}
}
