/*
 * Holds seven settings for one module (appName, appCode, appId, path, size, deniedFile,
 * allowedFile), copied from a key/value table keyed by the public constants. createAppInformation
 * fills a new object through the setters, parses the size, and then calls validate. Any failed
 * check or exception yields null instead of an object. getAttributeValue maps the same key
 * constants back to the stored values, so callers can read a field by the key used when loading
 * it.
 */
package com.jalbezo.study.file.appinfo;

import java.util.Hashtable;

public class AppInformation
{
	public static String APPNAME = "appname"; // 当前系统模块名称
	public static String APPCODE = "appcode"; // 当前系统模块代码
	public static String APPID = "appid"; // 当前更新上传的前缀
	public static String PATH = "path"; // 保存附件所需的路径
	public static String SIZE = "size"; // 当前系统模块中，单个附件的限制大小。
	public static String DENIED = "denied"; // 当前系统模块中，附件禁止上传的文件类型
	public static String ALLOWED = "allowed"; // 当前系统模块中，附件允许上传的文件类型
	private String appName = "";
	private String appCode = "";
	private String appId = "";
	private String path = "";
	private int size = 0;
	private String deniedFile = "";
	private String allowedFile = "";

	/**
	 * Each value must be a String or the cast throws. A missing appname, appcode or path key
	 * leaves that field null, so the trim in validate throws a NullPointerException. All such
	 * exceptions end in the catch below and give null.
	 */
	public static AppInformation createAppInformation(Hashtable _properties)
	{
		AppInformation aAppInformation = new AppInformation();
		try
		{
			aAppInformation.setAppName((String) _properties.get(APPNAME));
			aAppInformation.setAppCode((String) _properties.get(APPCODE));
			aAppInformation.setAppId((String) _properties.get(APPID));
			aAppInformation.setPath((String) _properties.get(PATH));
			// Example: "" becomes "0" and gives 0, and "1024" gives 1024, while a missing key
			// (null) or "10k" makes parseInt throw NumberFormatException.
			aAppInformation.setSize(Integer.parseInt("".equals(_properties.get(SIZE)) ? "0"
					: (String) _properties.get(SIZE)));
			aAppInformation.setDeniedFile((String) _properties.get(DENIED));
			aAppInformation.setAllowedFile((String) _properties.get(ALLOWED));
			if (!validate(aAppInformation))
			{
				aAppInformation = null;
			}
		} catch (Exception e)
		{
			e.printStackTrace();
			aAppInformation = null;
		}
		return aAppInformation;
	}

	/**
	 * 校验系统模块信息中的 appname ,appcode , path 属性
	 */
	public static boolean validate(AppInformation _aAppInformation)
	{
		// Returns false if appName, appCode or path is empty or only whitespace; appId, size and
		// the two type lists are not checked. A null in any of the three checked fields throws
		// here instead of returning false.
		boolean validate = true;
		if (_aAppInformation.getAppName().trim().equals(""))
		{
			validate = false;
		}
		if (_aAppInformation.getAppCode().trim().equals(""))
		{
			validate = false;
		}
		if (_aAppInformation.getPath().trim().equals(""))
		{
			validate = false;
		}

		return validate;
	}

	/**
	 * 获取指定属性的属性值
	 */
	public String getAttributeValue(String _attributeName)
	{
		// Matching is exact and case-sensitive, and an unrecognised name leaves null. Size comes
		// back as text, e.g. a size of 0 gives "0".
		String value = null;
		if (AppInformation.APPNAME.trim().equals(_attributeName))
		{
			value = getAppName();
		}
		if (AppInformation.APPCODE.trim().equals(_attributeName))
		{
			value = getAppCode();
		}
		if (AppInformation.APPID.trim().equals(_attributeName))
		{
			value = getAppId();
		}
		if (AppInformation.PATH.trim().equals(_attributeName))
		{
			value = getPath();
		}
		if (AppInformation.SIZE.trim().equals(_attributeName))
		{
			value = String.valueOf(getSize());
		}
		if (AppInformation.DENIED.trim().equals(_attributeName))
		{
			value = getDeniedFile();
		}
		if (AppInformation.ALLOWED.trim().equals(_attributeName))
		{
			value = getAllowedFile();
		}
		return value;
	}

	public String getAllowedFile()
	{
		return allowedFile;
	}

	public void setAllowedFile(String allowedFile)
	{
		this.allowedFile = allowedFile;
	}

	public String getAppCode()
	{
		return appCode;
	}

	public void setAppCode(String appCode)
	{
		this.appCode = appCode;
	}

	public String getAppId()
	{
		return appId;
	}

	public void setAppId(String appId)
	{
		this.appId = appId;
	}

	public String getAppName()
	{
		return appName;
	}

	public void setAppName(String appName)
	{
		this.appName = appName;
	}

	public String getDeniedFile()
	{
		return deniedFile;
	}

	public void setDeniedFile(String deniedFile)
	{
		this.deniedFile = deniedFile;
	}

	public String getPath()
	{
		return path;
	}

	public void setPath(String path)
	{
		this.path = path;
	}

	public int getSize()
	{
		return size;
	}

	public void setSize(int size)
	{
		this.size = size;
	}
}
