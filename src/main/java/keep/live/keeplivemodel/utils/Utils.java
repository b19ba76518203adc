package keep.live.keeplivemodel.utils;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.InvocationTargetException;

public final class Utils
{
   @SuppressLint("StaticFieldLeak")
   public static Application sApplication;


   public static Application getApplication() {
      if (sApplication != null) return sApplication;
      return getApplicationByReflect();
   }

   // Looks up the running Application through the hidden ActivityThread API
   public static Application getApplicationByReflect() {
      try {
         @SuppressLint("PrivateApi")
         Class<?> activityThread = Class.forName("android.app.ActivityThread");
         Object thread = activityThread.getMethod("currentActivityThread").invoke(null);
         Object app = activityThread.getMethod("getApplication").invoke(thread);
         if (app == null) {
            throw new NullPointerException("u should init first");
         }
         init((Application) app);
         return sApplication;
      } catch (NoSuchMethodException e) {
         e.printStackTrace();
      } catch (IllegalAccessException e) {
         e.printStackTrace();
      } catch (InvocationTargetException e) {
         e.printStackTrace();
      } catch (ClassNotFoundException e) {
         e.printStackTrace();
      }
      throw new NullPointerException("u should init first");
   }

   public static void init(Application app) {
      if (sApplication == null) {
         if (app == null) {
            sApplication = getApplicationByReflect();
         } else {
            sApplication = app;
         }
      }
   }

   public static void init(Context context) {
      if (context == null) {
         init(getApplicationByReflect());
      } else {
         init((Application) context.getApplicationContext());
      }
   }



   public static final class ContentProvider4SubUtil extends ContentProvider{

      @Override
      public boolean onCreate() {
         init(getContext());
         return true;
      }

      @Override
      public int delete(@NonNull final Uri uri, @Nullable final String selection, @Nullable final String[] selectionArgs) {
         return 0;
      }

      @Override
      @Nullable
      public Uri insert(@NonNull final Uri uri, @Nullable final ContentValues values) {
         return null;
      }

      @Override
      @Nullable
      public Cursor query(@NonNull final Uri uri, @Nullable final String[] projection, @Nullable final String selection, @Nullable final String[] selectionArgs, @Nullable final String sortOrder) {
         return null;
      }

      @Override
      public int update(@NonNull final Uri uri, @Nullable final ContentValues values, @Nullable final String selection, @Nullable final String[] selectionArgs) {
         return 0;
      }

      @Nullable
      @Override
      public String getType(@NonNull final Uri uri) {
         return null;
      }
   }
}
