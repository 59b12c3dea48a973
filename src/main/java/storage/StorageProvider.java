/*
 * Read access to the storage layer's shared objects; StorageComponent implements it by returning
 * memoized provider values, and FraudDetectionRepository reaches the PreferenceStore through
 * getUserStore.
 */
package storage;

import android.content.SharedPreferences;

import app.contract.Action;
import app.contract.AuthRepository;
import app.contract.MessageListener;
import app.contract.SuspendAction;
import app.contract.TokenStore;

import app.contacts.data.MelleNexDao;
import app.contacts.data.BriteRiaDao;

import events.TrackQueue;

import app.prefs.PreferenceStore;
import app.prefs.SharedPrefsPreferenceStore;

import app.session.PhoneContactDataSource;
import app.session.SessionPreferences;
import app.session.SessionRepository;

public interface StorageProvider {

  TokenStore getAuthStore();

  PhoneContactDataSource getPhoneContactDataSource();

  Action getSessionClearer();

  MelleNexDao getMelleNexDao();

  SessionPreferences getSessionPreferences();

  AuthRepository getAuthRepository();

  SuspendAction getMelleNexClearer();

  BriteRiaDao getBriteRiaDao();

  MessageListener getMessageListener();

  /**
   * In StorageComponent this store's provider also feeds the providers behind getAuthStore and
   * getMessageListener.
   */
  PreferenceStore getUserStore();

  TrackQueue getTrackQueue();

  SessionRepository getSessionRepository();

  SharedPrefsPreferenceStore getSettingsStore();

  /**
   * The SharedPreferences root that the preference stores are built from.
   */
  SharedPreferences getPreferences();

}
