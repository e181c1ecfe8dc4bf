/*
 * Implements IDctService over two in-memory sorted maps, one of words and meanings and one of
 * romanized keys and Hangul, and calls it the way a client in another process would. remote wraps
 * the stub in a bare Binder, so every call is marshalled by the Proxy, goes through transact into
 * the stub's onTransact, and is answered through the reply parcel. run prints each method's result
 * and adds then deletes a word, but asserts nothing. IDctServiceTest reuses both the dictionary
 * and remote.
 */
package com.solmeria.plugin;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** README's dictionary example: mvn -q test -Dtest=DctExample */
@RunWith(RobolectricTestRunner.class)
public class DctExample {
    /** The plug-in's side: a small word list that it searches. */
    static class Dictionary extends IDctService.Stub {
        /**
         * TreeMap keeps the keys sorted, so candidates come out in alphabetical order. It also
         * copies the immutable Map.of, so addUsDb and delUsDb can change it.
         */
        final Map<String, String> words = new TreeMap<>(Map.of(
                "apple", "a round fruit", "apply", "to put to use",
                "band", "a group of musicians", "bank", "a place that keeps money"));
        final Map<String, String> hangul = new TreeMap<>(Map.of(
                "hangul", "한글", "hanguk", "한국", "kimchi", "김치"));

        /**
         * Keeps prefix matches in key order until limit words are found: "ap" with limit 5 gives
         * apple and apply, and a limit of 0 gives an empty list.
         */
        public List<String> CandidateList(String input, String previous, String next, int mode, int limit) {
            List<String> found = new ArrayList<>();
            for (String word : words.keySet())
                if (word.startsWith(input) && found.size() < limit)
                    found.add(word);
            return found;
        }

        public List<String> GetData() {
            return new ArrayList<>(words.keySet());
        }

        public String GetDsc(String word) {
            // "apple" gives "apple (5 letters): a round fruit". An unknown word is printed with
            // null as its meaning.
            return word + " (" + word.length() + " letters): " + words.get(word);
        }

        /**
         * Matches on the romanized key and returns the Hangul values: "han" gives 한글 and 한국 in the
         * order of their keys.
         */
        public List<String> GetHangul(String text, int mode) {
            List<String> found = new ArrayList<>();
            for (Map.Entry<String, String> entry : hangul.entrySet())
                if (entry.getKey().startsWith(text))
                    found.add(entry.getValue());
            return found;
        }

        public String GetMeaning(String word) {
            return words.get(word);
        }

        /** Words of the same length that differ in one letter. */
        public List<String> GetSim(String word) {
            List<String> found = new ArrayList<>();
            for (String other : words.keySet()) {
                // Only words of the same length are compared letter by letter. The word itself
                // differs in 0 places and is left out.
                if (other.length() != word.length())
                    continue;
                int diff = 0;
                for (int i = 0; i < word.length(); i++)
                    if (other.charAt(i) != word.charAt(i))
                        diff++;
                // "band" and "bank" differ only in their last letter, so GetSim("band") returns
                // bank.
                if (diff == 1)
                    found.add(other);
            }
            return found;
        }

        /**
         * type and weight are ignored, and an existing key has its meaning replaced.
         */
        public void addUsDb(String key, String value, int type, int weight) {
            words.put(key, value);
        }

        public int delUsDb(String key, String value) {
            // Removes the word only while it still has this meaning, and returns 1 for a removal
            // and 0 otherwise.
            return words.remove(key, value) ? 1 : 0;
        }

        public void sendKeys(String keys) {
        }
    }

    /** Reaches the service as another process would: the binder holds no local object, so every
     * call goes through the Proxy, a parcel and onTransact. */
    static IDctService remote(IDctService.Stub service) {
        return IDctService.Stub.asInterface(new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                // Calling the stub's transact runs its onTransact, which reads the arguments from
                // data, calls the method, and writes the result to reply.
                return service.transact(code, data, reply, flags);
            }
        });
    }

    @Test
    public void run() throws RemoteException {
        IDctService dct = remote(new Dictionary());
        System.out.println("candidates for \"ap\": " + dct.CandidateList("ap", null, null, 0, 5));
        System.out.println("meaning of \"bank\": " + dct.GetMeaning("bank"));
        System.out.println("description of \"apple\": " + dct.GetDsc("apple"));
        System.out.println("similar to \"band\": " + dct.GetSim("band"));
        System.out.println("Hangul for \"han\": " + dct.GetHangul("han", 0));
        // pear becomes a candidate for "pe" after it is added, and is gone again after the
        // matching delete.
        dct.addUsDb("pear", "a sweet fruit", 0, 1);
        System.out.println("added \"pear\", candidates for \"pe\": " + dct.CandidateList("pe", null, null, 0, 5));
        System.out.println("deleted \"pear\": " + dct.delUsDb("pear", "a sweet fruit")
                + ", candidates for \"pe\": " + dct.CandidateList("pe", null, null, 0, 5));
    }
}
