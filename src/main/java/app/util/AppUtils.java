/*
 * Static helpers used across the app: resource lookups by name, date and duration formatting,
 * store and social link launching, bitmap caching and sharing, and screen measurement. Several
 * resource helpers resolve a name with getIdentifier, which yields 0 when nothing matches, and
 * then return the name they were given (or a value built from it) instead of failing. The animal
 * pager methods share the static animalList: getShuffledAnimals must run first to fill it, and
 * getAnimalPagerList reshuffles that same set. Screen width and height are measured once and kept
 * in static fields. Bitmaps saved for sharing go under the cache directory and are handed out as
 * FileProvider URIs, while loadCachedBitmap and deleteCachedImages work on a separate private app
 * directory.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.example.ignacio.dinosaurencyclopedia.DataModel.WorldUtils;
import com.example.ignacio.dinosaurencyclopedia.R;

import java.util.TimeZone;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import analytics.AnalyticsLogger;
import analytics.BundleUtils;
import app.reward.ShareTarget;

public abstract class AppUtils {

    /**
     * Each constant carries the path fragment placed between the store scheme and the package or
     * account id in openStoreListing.
     */
    public enum StoreLinkType {
        APP ( "details?id=" ),
        DEVELOPER_SITE ( "dev?id=" );

        private final String prefix;

        StoreLinkType(final String s) {
            this.prefix = s;
        }

        static String getPrefix(StoreLinkType type){
           return type.prefix;
        }
    }

    /**
     * Holds the last list built by getShuffledAnimals, including its two wrap-around entries;
     * getAnimalPagerList reads it, so it is null until getShuffledAnimals has run once.
     */
    private static ArrayList animalList;
    /**
     * Cached display sizes in pixels; 0 means not yet measured, so the first call to the matching
     * getter fills them and later calls reuse that value even if the display size changes.
     */
    private static int screenHeight;
    private static int screenWidth;
    public static String eternalReturnPackage = "com.examplestudio.eternalreturn";
    public static String bubbleShooterPackage = "com.examplestudio.dinosaur.park.bubble.shooter";
    public static String storeAccountId = "DEVELOPER_ID_PLACEHOLDER";

    /**
     * getIdentifier returns 0 for an unknown name and getString(0) throws
     * Resources.NotFoundException, so a missing string resource makes this return the raw key.
     */
    public static String getWorldName(Context context, String key) {

        try {
            return context.getString(context.getResources().getIdentifier(key, "string", context.getPackageName()));
        } catch (Resources.NotFoundException ex){
            Logger2.error( "Utils","Resource exception getting world name" );
            return key;
        }
    }

    /**
     * getPackageInfo throws when the package is not installed; any exception is treated as not
     * installed.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (Exception ex) {}
        return false;
    }

    /**
     * Hours wrap at 24, so whole days are dropped. The %2d pads a one-digit hour with a space that
     * trim removes; for 3723000 ms the string is " 1 02 03" and the result is ["1", "02", "03"].
     */
    public static String[] splitDuration(long milliseconds) {
        int seconds = (int) (milliseconds / 1000 % 60);
        int min = (int) ((milliseconds / (1000 * 60)) % 60);
        int hour = (int) ((milliseconds / (1000 * 60 * 60)) % 24);

        String timer = String.format( Locale.US,"%2d %02d %02d",hour,min,seconds);
        return timer.trim().split( " " );
    }

    /**
     * Minutes wrap at 60, so hours are dropped; for 125000 ms the caller's format receives 2 and
     * 5. The format must take two integer arguments in minutes, seconds order.
     */
    public static String formatMinutesSeconds(String format, long milliseconds) {
        int seconds = (int) (milliseconds / 1000 % 60);
        int minutes = (int) ((milliseconds / (1000 * 60)) % 60);

        return String.format( Locale.US,format,minutes,seconds);
    }

    public static void openStoreListing(final Context context, final StoreLinkType linkType, final String packageName) {

        String url = StoreLinkType.getPrefix( linkType ) + packageName;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse( "market://" + url + "&referrer=utm_source%3Ddinosaurmaster%26utm_medium%3Dbanner"));
        Logger2.debug("Utils", "Uri: " + intent.getData().toString());
        intent.addFlags( Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK );
        try{
            context.startActivity( intent );
        } catch (ActivityNotFoundException ex){
            try{
                context.startActivity( new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.app.goo.gl/?link=https://play.google.com/store/apps/" + url + "&referrer=utm_source%3Ddinosaurmaster%26utm_medium%3Dbanner") ));
            } catch (Exception ex1){
                Toast.makeText(context,context.getString(R.string.error_opening_link),Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Reads day/month/year times as UTC. Any parse failure, including null input, yields the
     * current time rather than null, so callers cannot tell a bad string from now.
     */
    public static Date parseDmyDate(String value){
        try {
            SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ROOT);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            return format.parse(value);
        } catch ( Exception ex ){
            return new Date();
        }
    }

    /**
     * Writes the same UTC day/month/year pattern that parseDmyDate reads; any failure yields an
     * empty string.
     */
    static String formatDmyDate(Date value){
        try {
            SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ROOT);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            return format.format(value);
        } catch ( Exception ex ){
            return "";
        }
    }

    /**
     * Same fallback as parseDmyDate: an unparseable or null value becomes the current time; input
     * is read as UTC.
     */
    public static Date parseIsoDate( String value ){
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            return format.parse(value);
        } catch ( Exception ex ){
            return new Date();
        }
    }

    /**
     * Each asset line becomes an array of its semicolon-separated fields; String.split drops
     * trailing empty fields, so "a;b;;" gives ["a", "b"]. On a read error a toast is shown and the
     * lines read so far are returned, so the result is never null.
     */
    public static List<String[]> readAssetLines(Context context, String path) {

        InputStream file;
        DataInputStream input;
        InputStreamReader inputReader;
        BufferedReader bufferReader;
        ArrayList<String[]> linesList = new ArrayList<>();

        try {
            file = context.getAssets().open(path);
            input = new DataInputStream(file);
            inputReader = new InputStreamReader(input);
            bufferReader = new BufferedReader(inputReader);
            String line;
            while ((line = bufferReader.readLine()) != null) {
                String[] elements = line.split( ";" );
                linesList.add(elements);
            }
            bufferReader.close();
        } catch (FileNotFoundException ex) {
            Toast.makeText(context, "File not found", Toast.LENGTH_SHORT).show();
        } catch (IOException ex) {
            Toast.makeText(context, "Error reading file", Toast.LENGTH_SHORT).show();
        }

        return linesList;

    }

    /**
     * Writes cacheDir/images/<key>.jpg at JPEG quality 100 and returns the images directory, not
     * the file; the directory is returned even when writing failed, so callers rebuild the file
     * name from the same key.
     */
    public static File saveBitmapToCache(Context context, Bitmap bitmap, String key) {
        File dir = null;

        try {
            dir = new File(context.getCacheDir(), "images");
            dir.mkdirs();
            FileOutputStream fos = new FileOutputStream(dir + "/" + key + ".jpg");
            bitmap.compress( Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();

        } catch (IOException ex) {
            Log.e("Utils", "saveImgToCache error: " + bitmap, ex);
        }

        return dir;

    }

    /**
     * getImageUri rebuilds name + ".jpg" inside the returned directory, so the name must be the
     * same one used for saving or the URI points at a missing file.
     */
    public static Uri saveBitmapAndGetUri(Context context, Bitmap bitmap, String name){
        File dir = saveBitmapToCache( context,bitmap,name );
        return  getImageUri( context,dir,name );
    }

    /**
     * Scales by densityDpi over the 160 dpi baseline; 10 dp at 480 dpi gives 10 × 3 = 30 px.
     */
    public static float dpToPixels(float dp, Context context) {
        return dp * ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    /**
     * Shuffles all animals for the continent, keeps at most 6, then adds wrap entries, so the
     * array has up to 8 items. The result is a subList view of the shuffled list; adds through it
     * are allowed and write into the backing list. The wrapped list is stored in animalList for
     * getAnimalPagerList.
     */
    public static String[] getShuffledAnimals(Context context, String continentKey, int animalFixedId) {
        animalList = new ArrayList<>();
        ArrayList<String> animals = new ArrayList<>( Arrays.asList(WorldUtils.getAnimals( context, continentKey, animalFixedId )));
        Collections.shuffle(animals);

        List<String> result = takeFirst( animals,6 );

        wrapListAround( result );

        animalList.addAll(result);
        return result.toArray(new String[result.size()]);
    }

    // Puts the last item in front and the first item at the end, for circular paging.
    private static void wrapListAround(List<String> results) {

        // Throws on an empty list; with one item [A] the result is [A, A, A].
        String firstAnimal = results.get(0);
        String lastAnimal = results.get(results.size() - 1);

        results.add(firstAnimal);
        results.add(0, lastAnimal);
    }

    /**
     * Strips the two wrap entries from the stored list, reshuffles until the first item differs
     * from the first real item of the stored list, then wraps again. The frequency check ends the
     * loop when every item equals that animal, as with a single animal, where no other order
     * exists.
     */
    public static String[] getAnimalPagerList(){
        ArrayList<String> animals = new ArrayList<>();
        animals.addAll(animalList);
        animals.remove(0);
        animals.remove(animals.size() - 1);

        do {
            Collections.shuffle(animals);

            Logger2.debug("Utils", "AnimalPagerList: " + animals.get(0) + ", animalFixedList: " + animalList.get(1));
        } while(animals.get(0).equals(animalList.get(1)) && Collections.frequency(animals, animalList.get(1)) < animals.size());

        wrapListAround(animals);

        return animals.toArray(new String[animals.size()]);
    }

    public static void deleteCachedImages(Context context) {

        // Scans the app-private directory from getDir, the same one loadCachedBitmap reads, not
        // the cache folder used by saveBitmapToCache; every file whose name contains ".jpg" is
        // deleted.
        ContextWrapper cw = new ContextWrapper(context.getApplicationContext());
        File directory = cw.getDir("dinosaurencyclopedia", Context.MODE_PRIVATE);
        File[] archiveFiles = directory.listFiles();
        if (archiveFiles != null) {
            for (File file : archiveFiles) {
                if (!file.getName().equals("demo_bitmap") && file.getName().contains(".jpg")) {
                    file.delete();
                }
            }
        }
    }

    private static Uri getImageUri(Context inContext, File folder, String name) {

        File file = new File(folder, name + ".jpg");

        // FileProvider.getUriForFile needs a provider registered under this authority whose
        // configured paths cover the file, and throws IllegalArgumentException otherwise.
        return FileProvider.getUriForFile( inContext,
                inContext.getPackageName() + ".provider", file);

    }

    /**
     * The analytics event is logged before the launch, so it is recorded even when no app can open
     * the link and the error toast is shown instead.
     */
    public static void openSocialLink(Context context, ShareTarget type) {

        String action = "";
        Intent social = new Intent();
        social.setAction(Intent.ACTION_VIEW);
        switch (type) {
            case FACEBOOK:
                social.setData(Uri.parse( "https://www.facebook.com/ExampleStudio/"));
                action = context.getString( R.string.facebook );
                break;
            case TWITTER:
                social.setData(Uri.parse( "https://twitter.com/ExampleStudio"));
                action = context.getString( R.string.twitter );
                break;
            case INSTAGRAM:
                social.setData(Uri.parse( "https://www.instagram.com/ExampleStudio/"));
                action = context.getString( R.string.instagram );
                break;
        }

        AnalyticsLogger.logEventWithParams( context, context.getString( R.string.follow_us_social ), BundleUtils.createBundle( "action", action));
        try {
            context.startActivity(social);
        } catch (Exception ex) {
            Toast.makeText(context,context.getString(R.string.error_opening_link),Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Concatenates with no separator, so resource arrays joined here must hold their own spacing
     * or punctuation.
     */
    public static String joinStrings(String[] array) {
        StringBuilder sb = new StringBuilder();
        for (String name : array) {
            sb.append(name);
        }
        return sb.toString();
    }

    /**
     * Whole values print without decimals and others with one rounded decimal: 3.0 gives "3", 2.75
     * gives "2.8". No locale is passed, so the decimal separator follows the device default.
     */
    private static String formatNumber(float number){
        return String.format(number - (int)number == 0.0f ? "%.0f": "%.1f", number);
    }

    public static String getDinosaurMeaning(Context context, String dinosaurName) {

        String meaning;

        // The resource name comes from formatting the dinosaur_meaning string with the dinosaur
        // name; if no string of that name exists, name + "_meaning" is returned as the text.
        String key = context.getString( R.string.dinosaur_meaning, dinosaurName );
        int textId = context.getResources().getIdentifier(key, "string", context.getPackageName());

        if (textId == 0){
            meaning = dinosaurName + "_meaning";
        } else {
            meaning = context.getString(textId);
        }

        return meaning;
    }

    /**
     * siteNumber is 1-based, so 1 picks the first item; any value other than -1 outside 1..length
     * throws ArrayIndexOutOfBoundsException. If no array matches the formatted key, the arrayName
     * itself is returned.
     */
    public static String getArrayItem(Context context, String arrayName, int siteNumber){

        String result = arrayName;
        Resources res = context.getResources();
        String key = res.getString( R.string.array_key, arrayName );

        int arrayId = res.getIdentifier( key,"array",context.getPackageName());

        if (arrayId == 0) return  result;

        String[] array = res.getStringArray(arrayId);
        // -1 picks a random item
        if (siteNumber == -1) {
            int randomIndex = (int)Math.floor(array.length * Math.random());
            result = array[randomIndex];
        } else {
            result = array[siteNumber - 1];
        }

        return  result;
    }

    /**
     * Unlike getArrayItem and getArrayLength, the key is used as the resource name directly, not
     * passed through the array_key format first.
     */
    public static String getResourceArrayText(Context context, String key) {

        String text = key;
        int arrayId = context.getResources().getIdentifier(key, "array", context.getPackageName());

        if (arrayId != 0) {
            String[] infoArray = context.getResources().getStringArray(arrayId);
            text = joinStrings(infoArray);
        }

        return text;
    }

    /**
     * Adds a feet conversion unless the language code contains "es"; 2 m gives 2 × 3.28084 = 6.56
     * and the text "2 m (6.6 ft)".
     */
    public static String formatHeightWithFeet(Context context, float height) {

        String heightText = formatNumber(height) + " m";
        String lang = LocaleHelper.getLanguage(context).toLowerCase();

        if(!lang.contains("es") ){
            heightText += " (" + formatNumber( height * 3.28084F) + " ft)";
        }

        return heightText;
    }

    public static String formatHeightMeters(Context context, float height) {

        String heightText = formatNumber(height) + " m";

        return heightText;
    }

    /**
     * isMental is a boxed Boolean, so null throws NullPointerException on unboxing.
     */
    public static String getOptionalText(Context context, String key, Boolean isMental) {
        return isMental ? getResourceArrayText(context, key) : "???";
    }

    /**
     * Returns 0 when no array matches the formatted key, the same value as an existing empty
     * array.
     */
    public static int getArrayLength(Context context, String key){
        int arrayLength = 0;

        Resources res = context.getResources();
        String newKey = context.getResources().getString( R.string.array_key, key );
        int arrayId = res.getIdentifier( newKey,"array",context.getPackageName());

        if (arrayId != 0){
            arrayLength = res.getStringArray(arrayId).length;
        }

        return arrayLength;
    }

    /**
     * Returns null when the file is missing (the exception is caught and printed) or when
     * BitmapFactory cannot decode it.
     */
    public static Bitmap loadCachedBitmap(Context context, String key){
        ContextWrapper cw = new ContextWrapper(context.getApplicationContext());
        File directory = cw.getDir("dinosaurencyclopedia", Context.MODE_PRIVATE);
        File file = new File(directory.getPath() + File.separator + key);
        Bitmap b = null;
        try (FileInputStream fis = new FileInputStream(file)) {
            b = BitmapFactory.decodeStream(fis);
        }
        catch (IOException e) {
            e.printStackTrace();
        }

        return b;
    }

    /**
     * No separator goes between the fixed prefix and the resolution: "hd" and "rex" give
     * "dinosaurencyclopediahd_rex.webp".
     */
    public static String buildImageFileName(String resolution, String dinosaurName) {

        StringBuilder stringBuilder = new StringBuilder();
        String imageName;

        stringBuilder.append("dinosaurencyclopedia")
                .append(resolution)
                .append( "_" )
                .append( dinosaurName )
                .append( ".webp" );

        imageName = stringBuilder.toString();
        return imageName;
    }

    /**
     * Reads only the bounds of a reference drawable to get its aspect ratio, then fits the image
     * to the screen height minus the status bar, capped at half the screen width. With a 1000×500
     * bitmap (ratio 2), a 2400×1080 screen and an 80 px status bar: height 1000, width 2000
     * exceeds 1200, so the result is {1200, 600}.
     */
    public static int[] computeImageDimensions( Context context ){

        double statusBarHeight = getStatusBarHeight( context );

        BitmapFactory.Options dimensions = new BitmapFactory.Options();
        dimensions.inJustDecodeBounds = true;
        BitmapFactory.decodeResource( context.getResources(), R.drawable.shirshoyon, dimensions );
        double bitmapHeight = dimensions.outHeight;
        double bitmapWidth = dimensions.outWidth;

        Logger2.debug("Dimensions bitmap:","bitmapHeight: " + bitmapHeight + ", bitmapWidth: " + bitmapWidth);

        Display display = ( (WindowManager) context.getSystemService( Context.WINDOW_SERVICE )).getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);

        double screenHeight = displayMetrics.heightPixels;
        // The halving is integer division on the pixel count before widening to double, so an odd
        // width drops half a pixel.
        double screenWidth = displayMetrics.widthPixels / 2;

        double webViewRatio = bitmapWidth / bitmapHeight;

        Logger2.debug( "Pixels ContentTop", "ContentTop: " + statusBarHeight );

        double imageHeight = screenHeight  - statusBarHeight;
        double imageWidth = imageHeight * webViewRatio;

        Logger2.debug( "Pixels webview:","Width: " + imageWidth + ", Height: " + imageHeight );

        if (imageWidth > screenWidth){
            imageWidth = screenWidth;
            imageHeight = imageWidth / webViewRatio;
        }

        return new int[]{ (int) imageWidth, (int) imageHeight };

    }

    /**
     * Returns 0 for null or empty names and for names with no matching drawable; "rex" looks up
     * the drawable named trans_rex.
     */
    public static int getTransDrawableId( Context context, String dinoName ) {
        if (dinoName == null || dinoName.equals( "" )) return 0;
        String transKey = "trans_" + dinoName;
        return context.getResources().getIdentifier(transKey, "drawable", context.getPackageName());
    }

    private static List takeFirst(List list, int n) {
        return list.subList(0, Math.min(n, list.size()));
    }

    /**
     * Counts down to startDate plus deltaHours: started 1 h ago with 1.5 h gives 1,800,000 ms
     * left. Returns -1 for a null start and for any end time that is now or already past.
     */
    public static long getMillisUntil(Date startDate, float deltaHours) {

        if (startDate == null) return  -1L;

        Date currentDate = new Date();
        long deltaMillis = (long) (deltaHours * 3600 * 1000);
        long finalTime = startDate.getTime() + deltaMillis;
        long millisUntilFinish = finalTime - currentDate.getTime();

        return millisUntilFinish > 0 ? millisUntilFinish : -1L ;

    }

    /**
     * Uses Display.getSize, which excludes some system decorations, so this can be smaller than
     * the physical screen height.
     */
    public static int getScreenHeight(Context context) {
        if (screenHeight == 0) {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            screenHeight = size.y;
        }
        return screenHeight;
    }

    public static int getScreenWidth(Context context) {
        if (screenWidth == 0) {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            screenWidth = size.x;
        }
        return screenWidth;
    }

    /**
     * Prefers the platform's status_bar_height dimension; when that is absent, falls back to the
     * content view's top offset, which needs an Activity context (otherwise the cast throws) and a
     * laid-out view, since before layout the top is 0.
     */
    public static double getStatusBarHeight(Context context) {

        int top;

        @SuppressLint("DiscouragedApi") int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            top = context.getResources().getDimensionPixelSize(resourceId);
        }
        else {
            Activity activity = (Activity)context;
            Window window = activity.getWindow();

            final View contentView = window.getDecorView().findViewById(android.R.id.content);
            top = contentView.getTop();
        }

        return top;
    }

}
