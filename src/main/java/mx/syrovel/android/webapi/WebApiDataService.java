/*
 * Saves a string-to-string map to one private app file, reads it back, and deletes it with
 * destroyData. persistData writes every entry as a delimited line. getData reads the whole file
 * byte by byte and hands the text to getDataMap, which splits the lines and fields back into a
 * HashMap. Every call goes through the injected Context, so it must be set before use.
 */
package mx.syrovel.android.webapi;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class WebApiDataService {
    /**
     * The write, read and delete calls all share this file name, so data saved under an earlier
     * name is no longer found if it changes.
     */
    private static final String DATA_FILE = "syrovel-data";

    @Inject
    Context context;

    @Inject
    public WebApiDataService(){}

    // Stores each entry as a "key||value" line in a private app file.
    public void persistData(Map<String, String> data){
        String finalData = "";
        for (Map.Entry<String, String> entry : data.entrySet()) {
            finalData += entry.getKey() + "||" + entry.getValue() + "\n";
        }
        try {
            FileOutputStream output = context.openFileOutput(DATA_FILE, Context.MODE_PRIVATE);
            output.write(finalData.getBytes());
            output.close();
        } catch (Exception ignore) {
        }
    }

    public Map<String, String> getData() {
        try {
            FileInputStream input = this.context.openFileInput(DATA_FILE);
            String result = "";
            int charCode;
            while ((charCode = input.read()) != -1) {
                result += (char) charCode;
            }
            input.close();
            return getDataMap(result);
        } catch (Exception e) {
            return null;
        }
    }

    public void destroyData() {
        this.context.deleteFile(DATA_FILE);
    }

    private Map<String, String> getDataMap(String data) {
        String[] dataLines = data.split("\n");
        Map<String, String> dataMap = new HashMap<String, String>();
        for (String line : dataLines) {
            // The limit of -1 keeps trailing empty strings, so the line "a||" gives key "a" with
            // value "" and not a one-element array.
            String[] parts = line.split("\\|\\|", -1);
            String key = parts[0];
            String value = parts[1];
            dataMap.put(key, value);
        }
        return dataMap;
    }
}
