// Stand-in for AgentWeb's InjectionTask (com.just.agentweb, not served by the registry).
package com.just.agentweb;

public interface InjectionTask<T> {
    void inject(T injector);
}
