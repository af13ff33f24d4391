/*
 * Gates MIDlet startup on a registration check: an empty result from the security check builds a
 * Registrator, otherwise the display is cleared and the MIDlet asks to be destroyed.
 */
import Reg.Registrator;

import RegForms.RegThread;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class RegStarter {

	private static Registrator registrator = null;
	private static String midletInfo = "Disney Alice in Wonderland, i.png, PlatformMIDlet";
	
	public static void start(MIDlet midlet)
	{
		MIDlet m = midlet;
		String res;
		boolean regOk = false;
		// Check if the midlet is secured
		if ((res = Registrator.CheckMidletsSecutiry(m, new String[] { midletInfo })).compareTo("") == 0)
		{
			registrator = new Registrator(m);
			
			
			regOk = true;
		}
		
		if (regOk)
		{
			// Create and start registrator thread
			RegThread th = new RegThread(midlet, registrator);
			// For example, elapsed 5 and registered skips the thread, while elapsed 3 starts it
			// even when registered.
			if (registrator.getDemoModeElapsed() < 4 || !registrator.isRegistered())
				th.start();
		}
		else
		{
			// Else - show empty display and quit
			try 
			{ 
				Display.getDisplay(midlet).setCurrent(null);
				midlet.notifyDestroyed();
			}
			catch (Exception e) {e.printStackTrace(); }
		}
	}		
}
