/*
 * Dagger factory that builds a new DefaultApiRequestInitializer on each get call. It draws one
 * value from each of the three providers for the constructor, then runs the members injector on
 * the finished instance. create is a static shorthand for the constructor.
 */
package net.solbeno.snakk.api.util;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import net.solbeno.client.android.utils.ClientInfo;
import net.solbeno.client.android.utils.ClientState;
import net.solbeno.client.time.ZClock;

public final class DefaultApiRequestInitializer_Factory implements Factory<DefaultApiRequestInitializer> {
  private final MembersInjector<DefaultApiRequestInitializer> membersInjector;
  private final Provider<ClientInfo> clientInfoProvider;
  private final Provider<ClientState> clientStateProvider;
  private final Provider<ZClock> zClockProvider;

  public DefaultApiRequestInitializer_Factory(
      MembersInjector<DefaultApiRequestInitializer> membersInjector,
      Provider<ClientInfo> clientInfoProvider,
      Provider<ClientState> clientStateProvider,
      Provider<ZClock> zClockProvider) {  
    // These null checks run only when assertions are enabled; otherwise a null provider fails
    // later, at get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert clientInfoProvider != null;
    this.clientInfoProvider = clientInfoProvider;
    assert clientStateProvider != null;
    this.clientStateProvider = clientStateProvider;
    assert zClockProvider != null;
    this.zClockProvider = zClockProvider;
  }

  @Override
  public DefaultApiRequestInitializer get() {    
    DefaultApiRequestInitializer instance = new DefaultApiRequestInitializer(clientInfoProvider.get(), clientStateProvider.get(), zClockProvider.get());
    // Member injection follows construction, so injected fields are not yet set while the
    // constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DefaultApiRequestInitializer> create(MembersInjector<DefaultApiRequestInitializer> membersInjector, Provider<ClientInfo> clientInfoProvider, Provider<ClientState> clientStateProvider, Provider<ZClock> zClockProvider) {    return new DefaultApiRequestInitializer_Factory(membersInjector, clientInfoProvider, clientStateProvider, zClockProvider);
  }
}
