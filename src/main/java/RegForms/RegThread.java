/*
 * Shows a "Registration" form once the trial count reaches 4, and ends the MIDlet when its command
 * is chosen. The decision is fixed at construction. run waits until the MIDlet has something on
 * screen, so the form is set only after the MIDlet's own screen.
 */
package RegForms;

import Reg.Registrator;

import javax.microedition.lcdui.*;
import javax.microedition.midlet.MIDlet;

public class RegThread extends Thread implements CommandListener {

	private MIDlet midlet;
	private boolean over;

	public RegThread(MIDlet midlet, Registrator registrator)
	{
		this.midlet = midlet;
		// This is read once here, so a later change to the counter has no effect on this thread.
		over = registrator.getDemoModeElapsed() >= 4;
	}

	public void run()
	{
		if (!over)
			return;
		Display display;
		// getDisplay isn't thread-safe: startApp takes this lock too
		synchronized (midlet) { display = Display.getDisplay(midlet); }
		// Polls every 100 ms; an interrupt just leads to another check.
		while (display.getCurrent() == null)
			try { sleep(100); } catch (InterruptedException e) {}
		Form form = new Form("Registration");
		form.append("The demo is over.");
		form.addCommand(new Command("Exit", Command.EXIT, 1));
		form.setCommandListener(this);
		display.setCurrent(form);
	}

	public void commandAction(Command c, Displayable d)
	{
		// The form carries only the Exit command, so any command ends the MIDlet.
		midlet.notifyDestroyed();
	}
}
