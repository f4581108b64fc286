// Stand-in for the cast framework module that Play services loads into the sender (no public
// counterpart): the cast context, its session manager and the framework's side of each session. It
// talks to the sender's objects only through their binders, as the module does.
package com.google.android.gms.internal.cast;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.Nullable;
import androidx.mediarouter.media.MediaRouteSelector;

import cast.session.CastOptions;
import cast.session.CastSessionActivity;

import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;

/**
 * Builds binder objects that answer framework calls by transaction code and drive the sender's own
 * binders back through call, which writes the interface token, transacts, reads the exception
 * header and leaves recycling the reply to its caller. ContextImpl hands out one
 * SessionManagerImpl, which keeps the current SessionImpl and the listener binders. Its start asks
 * the provider registered for the receiver's category for a session, unwraps the handle (so that
 * handle must be a SessionImpl from newSessionImpl), sets CONNECTING, tells the listeners, then
 * calls the session proxy with codes 7 and 2. SessionImpl passes the proxy's start, end, resume
 * and suspend reports to that manager, which sets the cast state and calls the listeners.
 * newCastSessionImpl casts its session argument to SessionImpl, and its onConnected launches the
 * receiver application through the connection controller.
 */
public final class CastFrameworkStandIn {
    private static final String LISTENER = "com.google.android.gms.cast.framework.ISessionManagerListener";
    private static final String STATE_LISTENER = "com.google.android.gms.cast.framework.ICastStateListener";
    private static final String PROVIDER = "com.google.android.gms.cast.framework.ISessionProvider";
    private static final String PROXY = "com.google.android.gms.cast.framework.ISessionProxy";
    private static final String CONTROLLER = "com.google.android.gms.cast.framework.ICastConnectionController";
    private static final int VERSION = 12451000;

    private CastFrameworkStandIn() {}

    /** The cast context for the options and the session providers, by category. */
    public static IBinder newCastContextImpl(Context context, CastOptions options, Map<String, IBinder> providers) {
        return new ContextImpl(options, providers);
    }

    /** The framework's side of a new session, driven through the session's proxy binder. */
    public static IBinder newSessionImpl(String category, String sessionId, IBinder sessionProxy) {
        return new SessionImpl(category, sessionId, sessionProxy);
    }

    /** The framework's handling of a cast session's connection; it launches through the controller. */
    public static CastSessionActivity newCastSessionImpl(IBinder session, CastOptions options, IBinder connectionController) {
        return new CastSessionImpl((SessionImpl) session, options, connectionController);
    }

    /** Transacts one call and returns the reply after its exception header. */
    private static Parcel call(IBinder target, String descriptor, int code, Consumer<Parcel> arguments) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(descriptor);
            arguments.accept(data);
            target.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException | RemoteException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    private static final class ContextImpl extends b0_2 {
        private String applicationId;
        private final Map<String, IBinder> providers = new HashMap<>();
        private final SessionManagerImpl sessionManager = new SessionManagerImpl(this);
        private final b0_2 discovery = new b0_2("com.google.android.gms.cast.framework.IDiscoveryManager") {
            @Override
            public boolean F(int code, Parcel data, Parcel reply, int flags) {
                if (code != 1) {
                    return false;
                }
                reply.writeNoException();
                reply.writeStrongBinder(ObjectWrapper.wrap(this).asBinder());
                return true;
            }
        };
        private final List<IBinder> callbacks = new ArrayList<>();

        ContextImpl(CastOptions options, Map<String, IBinder> providers) {
            super("com.google.android.gms.cast.framework.ICastContext");
            this.applicationId = options.getReceiverApplicationId();
            this.providers.putAll(providers);
        }

        @Override
        public boolean F(int code, Parcel data, Parcel reply, int flags) {
            switch (code) {
                case 1:
                    reply.writeNoException();
                    c1_2.c(reply, new MediaRouteSelector.Builder()
                            .addControlCategory(CastMediaControlIntent.categoryForCast(applicationId)).build().asBundle());
                    return true;
                case 2:
                    reply.writeNoException();
                    reply.writeStrongBinder(sessionManager);
                    return true;
                case 3:
                    reply.writeNoException();
                    reply.writeStrongBinder(discovery);
                    return true;
                case 4:
                    reply.writeNoException();
                    reply.writeInt(VERSION);
                    return true;
                case 5:
                    callbacks.add(data.readStrongBinder());
                    reply.writeNoException();
                    return true;
                case 6: {
                    applicationId = data.readString();
                    Map<?, ?> map = data.readHashMap(getClass().getClassLoader());
                    providers.clear();
                    for (Map.Entry<?, ?> entry : map.entrySet()) {
                        providers.put((String) entry.getKey(), (IBinder) entry.getValue());
                    }
                    reply.writeNoException();
                    return true;
                }
                case 7:
                    sessionManager.setCastState(data.readInt() != 0 ? CastState.NOT_CONNECTED : CastState.NO_DEVICES_AVAILABLE);
                    reply.writeNoException();
                    return true;
                default:
                    return false;
            }
        }
    }

    private static final class SessionManagerImpl extends b0_2 {
        private final ContextImpl context;
        private final List<IBinder> listeners = new ArrayList<>();
        private final List<IBinder> stateListeners = new ArrayList<>();
        @Nullable
        private SessionImpl current;
        private int castState = CastState.NOT_CONNECTED;

        SessionManagerImpl(ContextImpl context) {
            super("com.google.android.gms.cast.framework.ISessionManager");
            this.context = context;
        }

        @Override
        public boolean F(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1:
                    reply.writeNoException();
                    reply.writeStrongBinder(current == null ? null : current.clientSession());
                    return true;
                case 2:
                    listeners.add(data.readStrongBinder());
                    break;
                case 3:
                    listeners.remove(data.readStrongBinder());
                    break;
                case 4:
                    stateListeners.add(data.readStrongBinder());
                    break;
                case 5:
                    stateListeners.remove(data.readStrongBinder());
                    break;
                case 6: {
                    data.readInt();
                    boolean stopCasting = data.readInt() != 0;
                    end(stopCasting);
                    break;
                }
                case 7:
                    reply.writeNoException();
                    reply.writeStrongBinder(ObjectWrapper.wrap(this).asBinder());
                    return true;
                case 8:
                    reply.writeNoException();
                    reply.writeInt(VERSION);
                    return true;
                case 9:
                    start(c1_2.a(data, Bundle.CREATOR));
                    break;
                default:
                    return false;
            }
            reply.writeNoException();
            return true;
        }

        /** Asks the provider of the receiver's category for a session and starts it. */
        private void start(Bundle extras) throws RemoteException {
            if (current != null) {
                end(true);
            }
            IBinder provider = context.providers.get(CastMediaControlIntent.categoryForCast(context.applicationId));
            if (provider == null) {
                return;
            }
            String sessionId = UUID.randomUUID().toString();
            Parcel reply = call(provider, PROVIDER, 1, p -> p.writeString(sessionId));
            IObjectWrapper handle = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
            reply.recycle();
            if (handle == null) {
                return;
            }
            SessionImpl session = ObjectWrapper.unwrap(handle);
            session.manager = this;
            current = session;
            session.state = CastState.CONNECTING;
            setCastState(CastState.CONNECTING);
            notifyListeners(2, session, p -> {});
            call(session.proxy, PROXY, 7, p -> c1_2.c(p, extras)).recycle();
            call(session.proxy, PROXY, 2, p -> c1_2.c(p, extras)).recycle();
        }

        private void end(boolean stopCasting) throws RemoteException {
            SessionImpl session = current;
            if (session == null) {
                return;
            }
            notifyListeners(5, session, p -> {});
            call(session.proxy, PROXY, 4, p -> p.writeInt(stopCasting ? 1 : 0)).recycle();
        }

        void started(SessionImpl session, String applicationSessionId) throws RemoteException {
            session.state = CastState.CONNECTED;
            setCastState(CastState.CONNECTED);
            notifyListeners(3, session, p -> p.writeString(applicationSessionId));
        }

        void stopped(SessionImpl session, int listenerCode, int error) throws RemoteException {
            session.state = CastState.NOT_CONNECTED;
            if (current == session) {
                current = null;
            }
            setCastState(CastState.NOT_CONNECTED);
            notifyListeners(listenerCode, session, p -> p.writeInt(error));
        }

        /** Calls every listener with the session and the call's own arguments. */
        void notifyListeners(int code, SessionImpl session, Consumer<Parcel> arguments) throws RemoteException {
            IBinder handle = session.clientSession();
            for (IBinder listener : new ArrayList<>(listeners)) {
                call(listener, LISTENER, code, p -> {
                    p.writeStrongBinder(handle);
                    arguments.accept(p);
                }).recycle();
            }
        }

        void setCastState(int state) {
            if (state == castState) {
                return;
            }
            castState = state;
            for (IBinder listener : new ArrayList<>(stateListeners)) {
                try {
                    call(listener, STATE_LISTENER, 2, p -> p.writeInt(state)).recycle();
                } catch (RemoteException e) {
                    stateListeners.remove(listener);
                }
            }
        }
    }

    private static final class SessionImpl extends b0_2 {
        final String category;
        final String sessionId;
        final IBinder proxy;
        @Nullable
        SessionManagerImpl manager;
        int state = CastState.NOT_CONNECTED;
        boolean suspended;
        @Nullable
        private IBinder clientSession;

        SessionImpl(String category, String sessionId, IBinder proxy) {
            super("com.google.android.gms.cast.framework.ISession");
            this.category = category;
            this.sessionId = sessionId;
            this.proxy = proxy;
        }

        /** The sender's session object, wrapped, as its proxy hands it out. */
        IBinder clientSession() throws RemoteException {
            if (clientSession == null) {
                Parcel reply = call(proxy, PROXY, 1, p -> {});
                clientSession = reply.readStrongBinder();
                reply.recycle();
            }
            return clientSession;
        }

        @Override
        public boolean F(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1:
                    reply.writeNoException();
                    reply.writeStrongBinder(ObjectWrapper.wrap(this).asBinder());
                    return true;
                case 2:
                    reply.writeNoException();
                    reply.writeString(sessionId);
                    return true;
                case 3:
                    reply.writeNoException();
                    reply.writeString(category);
                    return true;
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10: {
                    boolean value = code == 5 ? state != CastState.NOT_CONNECTED
                            : code == 6 ? state == CastState.CONNECTING
                            : code == 7 ? state == CastState.NOT_CONNECTED
                            : code == 8 ? state == CastState.CONNECTED
                            : code == 9 && suspended;
                    reply.writeNoException();
                    reply.writeInt(value ? 1 : 0);
                    return true;
                }
                case 11: {
                    String applicationSessionId = data.readString();
                    if (manager != null) {
                        manager.started(this, applicationSessionId);
                    }
                    break;
                }
                case 12:
                case 13:
                case 15: {
                    int error = data.readInt();
                    if (manager != null) {
                        // Start failed, session ended, resume failed.
                        manager.stopped(this, code == 12 ? 4 : code == 13 ? 6 : 9, error);
                    }
                    break;
                }
                case 14: {
                    boolean wasSuspended = data.readInt() != 0;
                    suspended = false;
                    state = CastState.CONNECTED;
                    if (manager != null) {
                        manager.notifyListeners(8, this, p -> p.writeInt(wasSuspended ? 1 : 0));
                    }
                    break;
                }
                case 16: {
                    int reason = data.readInt();
                    suspended = true;
                    if (manager != null) {
                        manager.notifyListeners(10, this, p -> p.writeInt(reason));
                    }
                    break;
                }
                case 17:
                    reply.writeNoException();
                    reply.writeInt(state);
                    return true;
                case 18:
                    reply.writeNoException();
                    reply.writeInt(VERSION);
                    return true;
                default:
                    return false;
            }
            reply.writeNoException();
            return true;
        }
    }

    private static final class CastSessionImpl implements CastSessionActivity {
        private final SessionImpl session;
        private final CastOptions options;
        private final IBinder controller;

        CastSessionImpl(SessionImpl session, CastOptions options, IBinder controller) {
            this.session = session;
            this.options = options;
            this.controller = controller;
        }

        /** Launches the receiver application of the options. */
        @Override
        public void onConnected(@Nullable Bundle hint) throws RemoteException {
            call(controller, CONTROLLER, 2, p -> {
                p.writeString(options.getReceiverApplicationId());
                c1_2.c(p, options.getLaunchOptions());
            }).recycle();
        }

        @Override
        public void onConnectionFailed(ConnectionResult result) throws RemoteException {
            if (session.manager != null) {
                session.manager.stopped(session, 4, result.getErrorCode());
            }
        }

        @Override
        public void onConnectionSuspended(int reason) throws RemoteException {
            session.suspended = true;
            if (session.manager != null) {
                session.manager.notifyListeners(10, session, p -> p.writeInt(reason));
            }
        }
    }
}
