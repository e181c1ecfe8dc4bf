/*
 * Defines a Binder IPC contract and both of its ends: callers use the nested Proxy to turn each
 * interface method into a Parcel sent over an IBinder, and a service subclasses Stub, whose
 * onTransact reads that Parcel back and calls the matching abstract method. Stub.asInterface
 * decides which end a caller gets, and Default is a placeholder implementation that does no work.
 * Both ends share the DESCRIPTOR token and the TRANSACTION_ codes, and for each method the Proxy's
 * write order must equal the Stub's read order, or arguments land in the wrong parameters.
 */
package com.solmeria.plugin;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface IDctService extends IInterface
{
  /**
   * Interface token written by every Proxy call and checked by every Stub handler.
   */
  String DESCRIPTOR = "com.solmeria.plugin.IDctService";

  /**
   * The arguments travel as three strings followed by two ints, and the Stub reads them back in
   * exactly that order.
   */
  List<String> CandidateList(String input, String previous, String next, int mode, int limit)
    throws RemoteException;

  List<String> GetData()
    throws RemoteException;

  String GetDsc(String word)
    throws RemoteException;

  List<String> GetHangul(String text, int mode)
    throws RemoteException;

  String GetMeaning(String word)
    throws RemoteException;

  List<String> GetSim(String word)
    throws RemoteException;

  void addUsDb(String key, String value, int type, int weight)
    throws RemoteException;

  /**
   * The int result crosses the process boundary through reply.writeInt in the Stub and
   * reply.readInt in the Proxy.
   */
  int delUsDb(String key, String value)
    throws RemoteException;

  void sendKeys(String keys)
    throws RemoteException;

  public static abstract class Stub extends Binder implements IDctService
  {
    /**
     * These numbers are the wire identifiers for each method. Since FIRST_CALL_TRANSACTION is 1,
     * codes 1 to 9 all fall in the user call range. A client and a service built with different
     * values would invoke the wrong method.
     */
    static final int TRANSACTION_CandidateList = 2;
    static final int TRANSACTION_GetData = 1;
    static final int TRANSACTION_GetDsc = 6;
    static final int TRANSACTION_GetHangul = 8;
    static final int TRANSACTION_GetMeaning = 9;
    static final int TRANSACTION_GetSim = 7;
    static final int TRANSACTION_addUsDb = 3;
    static final int TRANSACTION_delUsDb = 4;
    static final int TRANSACTION_sendKeys = 5;

    public Stub()
    {
      // Registering this object under DESCRIPTOR lets queryLocalInterface find it when the caller
      // runs in the same process.
      attachInterface(this, DESCRIPTOR);
    }

    /**
     * A null binder yields null. A binder that is this Stub in the same process is returned as
     * itself, so calls are direct and skip parceling. Any other binder is wrapped in a new Proxy
     * that marshals every call.
     */
    public static IDctService asInterface(IBinder binder)
    {
      if (binder == null)
        return null;
      IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
      if ((localInterface != null) && ((localInterface instanceof IDctService)))
        return (IDctService)localInterface;
      return new Proxy(binder);
    }

    public IBinder asBinder()
    {
      return this;
    }

    /**
     * Each known code checks the token, reads arguments, calls the implementation, then writes
     * writeNoException followed by any result.
     */
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException
    {
      switch (code)
      {
      // Unlisted codes are passed to Binder. Within the user range the token is enforced first, so
      // a caller with a mismatched descriptor gets a SecurityException instead of an
      // unhandled-code result.
      default:
        // User transaction codes always carry the interface token
        if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION)
          data.enforceInterface(DESCRIPTOR);
    	  return super.onTransact(code, data, reply, flags);
      // Binder's interface-descriptor query. It is answered without a token check, because
      // callers use it to learn the descriptor.
      case INTERFACE_TRANSACTION:
        reply.writeString(DESCRIPTOR);
        return true;
      case TRANSACTION_GetData:
        data.enforceInterface(DESCRIPTOR);
        List<String> dataList = GetData();
        // The no-exception header must come before the payload, because the Proxy's readException
        // consumes it before reading the list.
        reply.writeNoException();
        reply.writeStringList(dataList);
        return true;
      case TRANSACTION_CandidateList:
        data.enforceInterface(DESCRIPTOR);
        // Java evaluates arguments left to right, so the reads consume the parcel in the Proxy's
        // write order: input, previous, next, mode, then limit.
        List<String> candidates = CandidateList(data.readString(), data.readString(), data.readString(), data.readInt(), data.readInt());
        reply.writeNoException();
        reply.writeStringList(candidates);
        return true;
      case TRANSACTION_addUsDb:
        data.enforceInterface(DESCRIPTOR);
        // The reads follow the Proxy's order of key, value, type, then weight.
        addUsDb(data.readString(), data.readString(), data.readInt(), data.readInt());
        reply.writeNoException();
        return true;
      case TRANSACTION_delUsDb:
        data.enforceInterface(DESCRIPTOR);
        int deleted = delUsDb(data.readString(), data.readString());
        reply.writeNoException();
        reply.writeInt(deleted);
        return true;
      case TRANSACTION_sendKeys:
        data.enforceInterface(DESCRIPTOR);
        sendKeys(data.readString());
        reply.writeNoException();
        return true;
      case TRANSACTION_GetDsc:
        data.enforceInterface(DESCRIPTOR);
        String description = GetDsc(data.readString());
        reply.writeNoException();
        reply.writeString(description);
        return true;
      case TRANSACTION_GetSim:
        data.enforceInterface(DESCRIPTOR);
        List<String> similar = GetSim(data.readString());
        reply.writeNoException();
        reply.writeStringList(similar);
        return true;
      case TRANSACTION_GetHangul:
        data.enforceInterface(DESCRIPTOR);
        List<String> hangul = GetHangul(data.readString(), data.readInt());
        reply.writeNoException();
        reply.writeStringList(hangul);
        return true;
      case TRANSACTION_GetMeaning:
        data.enforceInterface(DESCRIPTOR);
        String meaning = GetMeaning(data.readString());
        reply.writeNoException();
        reply.writeString(meaning);
        return true;
      }
    }

    /**
     * Each method obtains a request and a reply parcel, writes the token and arguments, transacts
     * synchronously, rethrows any remote exception, reads the result and finally recycles both
     * parcels.
     */
    private static class Proxy
      implements IDctService
    {
      /**
       * This is the remote end supplied to asInterface, and every transact call goes through it.
       */
      private IBinder mRemote;

      Proxy(IBinder remote)
      {
        this.mRemote = remote;
      }

      public IBinder asBinder()
      {
        return this.mRemote;
      }

      public List<String> CandidateList(String input, String previous, String next, int mode, int limit)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeString(input);
          data.writeString(previous);
          data.writeString(next);
          data.writeInt(mode);
          data.writeInt(limit);
          // Flags of 0 make this a blocking call that waits for the reply, so exceptions thrown by
          // the service come back to the caller.
          this.mRemote.transact(TRANSACTION_CandidateList, data, reply, 0);
          // If the service reported an exception, it is rethrown here before any result is read.
          reply.readException();
          // If the service wrote a null list this returns null; otherwise it returns a newly built
          // ArrayList.
          return reply.createStringArrayList();
        }
        finally
        {
          // Recycling happens in finally, so parcels go back to the pool even when transact or
          // readException throws. Neither parcel may be touched after this.
          reply.recycle();
          data.recycle();
        }
      }

      public void addUsDb(String key, String value, int type, int weight)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeString(key);
          data.writeString(value);
          data.writeInt(type);
          data.writeInt(weight);
          // Even with no return value the call waits for the reply, so errors from the service
          // still surface through readException.
          this.mRemote.transact(TRANSACTION_addUsDb, data, reply, 0);
          reply.readException();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public int delUsDb(String key, String value)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeString(key);
          data.writeString(value);
          this.mRemote.transact(TRANSACTION_delUsDb, data, reply, 0);
          reply.readException();
          // This reads the value the Stub wrote with writeInt after the no-exception header.
          return reply.readInt();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public String GetDsc(String word)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeString(word);
          this.mRemote.transact(TRANSACTION_GetDsc, data, reply, 0);
          reply.readException();
          return reply.readString();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public List<String> GetData()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(DESCRIPTOR);
          // Only the token is sent, and the Stub's GetData handler reads no arguments.
          this.mRemote.transact(TRANSACTION_GetData, data, reply, 0);
          reply.readException();
          return reply.createStringArrayList();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      /**
       * This method is not declared by IDctService. It returns the same token the Stub answers
       * with for INTERFACE_TRANSACTION.
       */
      public String getInterfaceDescriptor()
      {
        return DESCRIPTOR;
      }

      public List<String> GetHangul(String text, int mode)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeString(text);
          // The Stub reads text first and then mode, so these two writes must keep this order.
          data.writeInt(mode);
          this.mRemote.transact(TRANSACTION_GetHangul, data, reply, 0);
          reply.readException();
          return reply.createStringArrayList();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public String GetMeaning(String word)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeString(word);
          this.mRemote.transact(TRANSACTION_GetMeaning, data, reply, 0);
          reply.readException();
          return reply.readString();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public List<String> GetSim(String word)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeString(word);
          this.mRemote.transact(TRANSACTION_GetSim, data, reply, 0);
          reply.readException();
          return reply.createStringArrayList();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public void sendKeys(String keys)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeString(keys);
          this.mRemote.transact(TRANSACTION_sendKeys, data, reply, 0);
          reply.readException();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
    }
  }

  /**
   * Every list or string query returns null, delUsDb returns 0, and the two void methods do
   * nothing. asBinder returns null, so there is no binder to transact over.
   */
  public static class Default implements IDctService
  {
    @Override
    public IBinder asBinder()
    {
      return null;
    }

    @Override
    public List<String> GetData()
      throws RemoteException
    {
      return null;
    }

    @Override
    public List<String> GetSim(String word)
      throws RemoteException
    {
      return null;
    }

    @Override
    public List<String> GetHangul(String text, int mode)
            throws RemoteException
    {
      return null;
    }

    @Override
    public List<String> CandidateList(String input, String previous, String next, int mode, int limit)
      throws RemoteException
    {
      return null;
    }

    @Override
    public String GetMeaning(String word)
            throws RemoteException
    {
      return null;
    }

    @Override
    public void addUsDb(String key, String value, int type, int weight)
      throws RemoteException
    {
    }

    @Override
    public int delUsDb(String key, String value)
      throws RemoteException
    {
      // With no store behind it, this reports zero deletions.
      return 0;
    }

    @Override
    public String GetDsc(String word)
      throws RemoteException
    {
      return null;
    }

	@Override
	public void sendKeys(String keys) throws RemoteException {
	}
  }
}
