package com.jalbezo.study.file;

/**
 * Checked exception; the constructor is package-private, so only classes in com.jalbezo.study.file can
 * raise it.
 */
public class SmartUploadException extends Exception
{
   SmartUploadException(String msg)
   {
      super(msg);
   }
}
