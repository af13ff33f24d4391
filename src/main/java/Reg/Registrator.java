/*
 * Keeps a launch counter and a registered flag in record 1 of the "Reg" store. Each construction
 * raises the counter by one, stopping at 4, and the getters read the copy held in memory.
 */
package Reg;

import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

public class Registrator {

	// The demo is over if the store fails
	private byte[] rec = { 4, 0 };

	public static String CheckMidletsSecutiry(MIDlet midlet, String[] midletsInfo)
	{
		String info = midlet.getAppProperty("MIDlet-1");
		for (int i = 0; i < midletsInfo.length; i++)
			if (midletsInfo[i].equals(info))
				return "";
		// An empty string means the MIDlet-1 value matched an entry; otherwise the message carries
		// that value, or null when the property is absent.
		return "MIDlet-1 " + info;
	}

	public Registrator(MIDlet midlet)
	{
		try
		{
			RecordStore rs = RecordStore.openRecordStore("Reg", true);
			if (rs.getNumRecords() == 0)
				rs.addRecord(new byte[2], 0, 2);
			byte[] r = rs.getRecord(1);
			// The counter stops at 4, so the fourth construction and every later one leave [4, 0].
			if (r[0] < 4)
				r[0]++;
			rs.setRecord(1, r, 0, 2);
			rec = r;
		}
		catch (Exception e) {}
	}

	public int getDemoModeElapsed()
	{
		return rec[0];
	}

	public boolean isRegistered()
	{
		return rec[1] != 0;
	}
}
