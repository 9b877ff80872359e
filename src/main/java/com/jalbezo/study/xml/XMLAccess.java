/*
 * Reads attconfig.xml through XMLProperties to return single values or child names. The
 * constructor and each getter build a new XMLProperties into the shared static field. main loads
 * the entries into its own AppInformations and prints each module's name and code.
 */
package com.jalbezo.study.xml;

import com.jalbezo.study.file.appinfo.AppInformation;
import com.jalbezo.study.file.appinfo.AppInformations;
import com.jalbezo.study.xml.access.XMLProperties;

import java.io.File;
import java.util.Hashtable;

public class XMLAccess
{
	private static XMLProperties properties = null;

	private static final String CONFIG_FILENAME = "attconfig.xml";

	private static String HOME = "";

	public XMLAccess()
	{
		loadProperties();
	}

	public static String getXMLProperty(String name)
	{
		loadProperties();
		
		return properties.getProperty(name);
	}
	public static String[] getXMLPropertyArray(String name)
	{
		loadProperties();
		return properties.getChildrenProperties(name);
	}

	private static synchronized void loadProperties()
	{
		// With HOME empty the path is File.separator followed by the file name, e.g.
		// "/attconfig.xml" where the separator is "/".
		properties = new XMLProperties(HOME + File.separator + CONFIG_FILENAME);
	}

	/* 主程序区 */
	public static void main(String[] arg)
	{
		new XMLAccess();
		AppInformations appInformations = new AppInformations();
		AppInformation aAppInformation = null;
		String[] elements = getXMLPropertyArray("");
		Hashtable hashtable = null;
		for(int i=0;i<elements.length;i++){
			hashtable = properties.getChildrenPropertiesValue(elements[i],i);
			if(hashtable!=null){
				appInformations.add(hashtable);
			}
		}
		String[] appCode = appInformations.getAppCodeValues();
		for(int i=0;i<appCode.length;i++){
			// The codes come from this same table, so get finds an entry for each.
			aAppInformation = appInformations.get(appCode[i]);
			System.out.println(aAppInformation.getAppName());
			System.out.println(aAppInformation.getAppCode());
		}
		
	}
}
