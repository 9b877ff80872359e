/*
 * Keeps module settings in memory, keyed by appCode and read from an attconfig.xml file. Both init
 * methods load the file through XMLProperties and pass each non-null entry table to add on the
 * shared static instance. getInstance returns that instance and calls init whenever the table is
 * empty. Instances made with the public constructor are not filled by init.
 */
package com.jalbezo.study.file.appinfo;

import com.jalbezo.study.xml.access.XMLProperties;

import java.io.File;
import java.util.Enumeration;
import java.util.Hashtable;

public class AppInformations
{

	private static AppInformations appInformations = new AppInformations();

	private static XMLProperties properties = null;

	private Hashtable hashtable = new Hashtable();

	private static final String CONFIG_FILENAME = "attconfig.xml";

	private static String HOME = "/";

	public AppInformations()
	{

	}

	/**
	 * 获取单实例
	 */
	public static AppInformations getInstance()
	{
		if (appInformations == null)
		{
			System.out.println("this is null");
			appInformations = new AppInformations();
		}
		// If the table is empty, whether never loaded or loaded with no valid entries, every call
		// reads the file again.
		if (appInformations.getSize() == 0)
		{
			System.out.println("this is reset");
			init();
		}
		return appInformations;
	}

	/**
	 * 初始化系统模块附件信息对象
	 * 
	 */
	public static void init()
	{
		// HOME already ends in "/" and a separator is appended, so on a system whose separator is
		// "/" the file opened is "//attconfig.xml".
		properties = new XMLProperties(HOME + File.separator + CONFIG_FILENAME);
		String[] elements = properties.getChildrenProperties("");
		Hashtable hashtable = null;
		for (int i = 0; i < elements.length; i++)
		{
			hashtable = properties.getChildrenPropertiesValue(elements[i], i);
			if (hashtable != null)
			{
				appInformations.add(hashtable);
			}
		}
	}

	/**
	 * 初始化系统模块附件信息对象
	 * 
	 */
	public static void init(String path)
	{
		// Same steps as init() but reads attconfig.xml from the given directory, adding to the
		// static instance only.
		properties = new XMLProperties(
				path + File.separator + CONFIG_FILENAME);
		String[] elements = properties.getChildrenProperties("");
		Hashtable hashtable = null;
		for (int i = 0; i < elements.length; i++)
		{
			hashtable = properties.getChildrenPropertiesValue(elements[i], i);
			if (hashtable != null)
			{
				appInformations.add(hashtable);
			}
		}
	}

	/**
	 * 插入系统新模块附件信息 提供给 xml 存储与内存关联
	 */
	public void add(Hashtable _properties)
	{
		AppInformation aAppInformation = AppInformation
				.createAppInformation(_properties);
		if (aAppInformation != null)
		{
			// A later entry with an existing appCode replaces the earlier one; a table that fails
			// to build is reported on System.err and dropped.
			hashtable.put(aAppInformation.getAppCode(), aAppInformation);
		} else
		{
			System.err.println("插入新的系统模块附件信息出现错误");
		}
	}

	/**
	 * 根据系统模块编号获取系统模块附件信息
	 */
	public AppInformation get(String _appCode)
	{
		AppInformation aAppInformation = null;
		if (isExist(_appCode))
		{
			aAppInformation = (AppInformation) hashtable.get(_appCode);
		}
		return aAppInformation;
	}

	/**
	 * 根据指定编号 删除表中的数据
	 */
	public void remove(String _appCode)
	{
		if (isExist(_appCode))
		{
			hashtable.remove(_appCode);
		}
	}

	/**
	 * 判断指定编号的对象是否存在
	 */
	public boolean isExist(String _appCode)
	{
		boolean flag = true;
		try
		{
			// Hashtable.get throws NullPointerException for a null key; catching it makes a null
			// code count as absent, so get returns null and remove does nothing.
			if (hashtable.get(_appCode) == null)
			{
				flag = false;
			}
		} catch (Exception e)
		{
			flag = false;
		}
		return flag;
	}

	/**
	 * 获取内存当前存储的系统模块附件信息
	 */
	public int getSize()
	{
		return hashtable.size();
	}

	/**
	 * 根据系统模块附加信息的属性名称 获取属性名的值 例如 appCode , appName , path , allowed,
	 * denied 等
	 */
	public String[] getAttributeValues(String _attributeName)
	{
		Enumeration keys = hashtable.keys();
		// One slot per entry, filled in the table's key enumeration order rather than file order;
		// an unrecognised attribute name gives an array of nulls.
		String[] value = new String[hashtable.size()];
		AppInformation aAppInformation = null;
		int i = 0;
		try
		{
			while (keys.hasMoreElements())
			{
				aAppInformation = (AppInformation) hashtable
						.get(keys.nextElement());
				if (aAppInformation != null)
				{
					value[i++] = aAppInformation
							.getAttributeValue(_attributeName);
				}
			}
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		return value;
	}

	/**
	 * 获取当前所有的系统名称
	 */
	public String[] getAppNameValues()
	{
		return getAttributeValues(AppInformation.APPNAME);
	}

	/**
	 * 获取当前所有的系统编号
	 */
	public String[] getAppCodeValues()
	{
		return getAttributeValues(AppInformation.APPCODE);
	}

	/**
	 * 获取当前所有的系统路径
	 */
	public String[] getAppPathValues()
	{
		return getAttributeValues(AppInformation.PATH);
	}

	/**
	 * 获取当前所有的系统前缀
	 */
	public String[] getAppIdValues()
	{
		return getAttributeValues(AppInformation.APPID);
	}

	public static void main(String[] args)
	{

	}

}
