/*
 * Checks IDctService's marshalling through the bare-Binder path from DctExample.remote. Echo turns
 * every call and its arguments into a string, records it in calls, and returns that string. Equal
 * results on the client side therefore show that each argument crossed the parcel in its place and
 * that each result came back. The last test bypasses the proxy: it writes a foreign interface
 * token straight into transact and checks that no method runs. It also checks that asInterface on
 * a stub in its own process returns the stub itself.
 */
package com.solmeria.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IDctServiceTest {
    /** Notes each call with its arguments in order and answers with that note. */
    static class Echo extends IDctService.Stub {
        /**
         * Filled in call order, so a test can check what arrived at the service side, including
         * calls that return nothing.
         */
        final List<String> calls = new ArrayList<>();

        String note(String call) {
            calls.add(call);
            return call;
        }

        public List<String> CandidateList(String input, String previous, String next, int mode, int limit) {
            return List.of(note("CandidateList " + input + " " + previous + " " + next + " " + mode + " " + limit));
        }

        public List<String> GetData() {
            return List.of(note("GetData"));
        }

        public String GetDsc(String word) {
            return note("GetDsc " + word);
        }

        public List<String> GetHangul(String text, int mode) {
            return List.of(note("GetHangul " + text + " " + mode));
        }

        public String GetMeaning(String word) {
            return note("GetMeaning " + word);
        }

        public List<String> GetSim(String word) {
            // A null word is answered with null, with nothing noted, to check that a null list
            // survives the reply parcel.
            return word == null ? null : List.of(note("GetSim " + word));
        }

        public void addUsDb(String key, String value, int type, int weight) {
            note("addUsDb " + key + " " + value + " " + type + " " + weight);
        }

        public int delUsDb(String key, String value) {
            note("delUsDb " + key + " " + value);
            return 7;
        }

        public void sendKeys(String keys) {
            note("sendKeys " + keys);
        }
    }

    @Test
    public void looksUpWordsInThePlugIn() throws RemoteException {
        IDctService dct = DctExample.remote(new DctExample.Dictionary());
        assertEquals(List.of("apple", "apply"), dct.CandidateList("ap", null, null, 0, 5));
        assertEquals("a round fruit", dct.GetMeaning("apple"));
    }

    @Test
    public void eachCallArrivesInOrderAndItsResultComesBack() throws RemoteException {
        Echo echo = new Echo();
        IDctService dct = DctExample.remote(echo);
        // The joined string shows all five arguments arrived in their order: input, previous,
        // next, mode, limit.
        assertEquals(List.of("CandidateList in prev next 1 2"), dct.CandidateList("in", "prev", "next", 1, 2));
        assertEquals(List.of("GetData"), dct.GetData());
        assertEquals("GetDsc w", dct.GetDsc("w"));
        assertEquals(List.of("GetHangul t 3"), dct.GetHangul("t", 3));
        assertEquals("GetMeaning m", dct.GetMeaning("m"));
        assertEquals(List.of("GetSim s"), dct.GetSim("s"));
        assertNull(dct.GetSim(null));
        dct.addUsDb("k", "v", 4, 5);
        // 7 comes only from Echo, so it proves the int crossed the reply.
        assertEquals(7, dct.delUsDb("k", "v"));
        dct.sendKeys("keys");
        // The six earlier calls that noted something fill indexes 0 to 5, since GetSim(null) noted
        // nothing, so the three calls that return nothing are at 6, 7 and 8.
        assertEquals(List.of("addUsDb k v 4 5", "delUsDb k v", "sendKeys keys"),
                echo.calls.subList(6, 9));
    }

    @Test
    public void refusesAWrongTokenAndStaysLocalInItsProcess() throws RemoteException {
        Echo echo = new Echo();
        // Each of codes 1 to 9 gets a fresh pair of parcels.
        for (int code = 1; code <= 9; code++) {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            data.writeInterfaceToken("com.example.Other");
            echo.transact(code, data, reply, 0);
            // The stub writes a SecurityException to the reply for the wrong token, and
            // readException throws it on this side.
            assertThrows(SecurityException.class, reply::readException);
        }
        // None of Echo's methods ran for any of the nine codes.
        assertTrue(echo.calls.isEmpty());
        // Inside its own process the stub is returned as it is, with no proxy around it.
        assertSame(echo, IDctService.Stub.asInterface(echo));
    }
}
